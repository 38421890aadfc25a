// Stand-in for Alipay's face check SDK (see ZIMFacade): the result of a check.
package com.alipay.face.api;

public class ZIMResponse {
    public int code;
}
