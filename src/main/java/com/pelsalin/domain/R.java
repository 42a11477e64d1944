package com.pelsalin.domain;

public final class R {
    public static final class string {
        public static int rapyton_alarm = 2131952139;
        private string() {}
    }
    private R() {}
}
