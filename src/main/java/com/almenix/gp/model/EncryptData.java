/*
 * Response bean whose payload is a single string, data, beside the inherited code and message.
 */
package com.almenix.gp.model;

@JsonBean
public class EncryptData extends BaseResult{
    public String data;

    @Override
    public String toString() {
        return "EncryptData{" +
                "data='" + data + '\'' +
                '}';
    }
}
