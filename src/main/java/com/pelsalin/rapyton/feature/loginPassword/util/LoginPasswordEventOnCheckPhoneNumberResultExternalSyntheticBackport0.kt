package com.pelsalin.rapyton.feature.loginPassword.util
