package com.teltadex.kdb.utils;

import javax.inject.Inject;

/**
 * Injectable holder for the camera permission flow. No screen calls into it yet; its factory is
 * part of the generated graph.
 */
public class PermissionUtilForCamera {

    @Inject
    public PermissionUtilForCamera() {
    }
}
