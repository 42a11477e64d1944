package com.pelsalin.rapyton.feature.addUserDevice.steps
