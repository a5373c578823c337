/* Stand-in for vivo push's IPushActionListener (com.vivo.push), which Maven Central does not serve: only the members this app calls. */
package com.vivo.push;

public interface IPushActionListener {

    void onStateChanged(int state);
}
