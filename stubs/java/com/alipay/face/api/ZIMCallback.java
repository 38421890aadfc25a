// Stand-in for Alipay's face check SDK (see ZIMFacade): the result callback.
package com.alipay.face.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
