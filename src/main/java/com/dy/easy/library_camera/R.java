package com.dy.easy.library_camera;

public final class R {

    private R() {
    }

}
