package com.jallelor.sdk.cameray

/**
 * The camera a capture session runs on.
 */
class CameraHandle
