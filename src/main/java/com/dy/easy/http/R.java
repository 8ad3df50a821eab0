package com.dy.easy.http;

public final class R { private R() {} }
