/*
 * One-method callback whose changePageBack takes no arguments and returns nothing.
 */
package com.jalsator.texttospeechyuanli.back;

public interface MyChangePageBack {

    void changePageBack();
}
