package com.bigkoo.alertview;

/**
 * Stand-in for AlertView's OnItemClickListener (not served here): the tapped item's position,
 * -1 for cancel.
 */
public interface OnItemClickListener {

    void onItemClick(Object o, int position);
}
