package com.alvinex.yscqtwcsb;

public final class R {

    public static final class string {
        public static final int app_name = 0x7f0b001f;
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0a0000;
    }

    public static final class xml {
        public static final int provider_paths = 0x7f0e0000;
    }
}
