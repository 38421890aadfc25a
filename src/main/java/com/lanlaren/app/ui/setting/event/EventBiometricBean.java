/*
 * Pairs a biometric record with the Cipher to use alongside it, so one object carries both.
 * Neither field is checked for null.
 */
package com.lanlaren.app.ui.setting.event;

import com.lanlaren.app.model.biometric.BiometricBean;

import javax.crypto.Cipher;

public class EventBiometricBean {

    public BiometricBean biometricBean;
    public Cipher cipher;

    public EventBiometricBean(BiometricBean bean,Cipher cipher) {
        this.biometricBean = bean;
        this.cipher = cipher;
    }
}
