package com.pelsalin.rapyton.feature.app_setting
