package com.renrenia.mygpslocation;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
