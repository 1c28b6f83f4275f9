/*
 * Callback contract for list items that offer separate play and load actions.
 */
package com.jalsator.wzzyy.listener;

public interface ItemClickListener {
    void onItemPlayClickListener(int position, int id);
    void onItemLoadClickListener(int position);
}
