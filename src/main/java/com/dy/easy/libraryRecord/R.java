package com.dy.easy.libraryRecord;

public final class R { private R() {} }
