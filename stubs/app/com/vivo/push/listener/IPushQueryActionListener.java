/* Stand-in for vivo push's IPushQueryActionListener (com.vivo.push.listener), which Maven Central does not serve: only the members this app calls. */
package com.vivo.push.listener;

public interface IPushQueryActionListener {

    void onSuccess(String result);

    void onFail(int code);
}
