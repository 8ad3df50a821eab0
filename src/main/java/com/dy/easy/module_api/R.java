package com.dy.easy.module_api;

public final class R {
    private R() { }
}
