/*
 * Callback contract with a no-argument click event and a delete event that carries an int
 * position.
 */
package com.dalritor.spider.ui.user.order.shopping.inter;

public interface TakePhotoInterface {
    void onPhotoClick();
    void onPhotoDelete(int position);
}
