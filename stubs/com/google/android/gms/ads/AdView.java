// Stand-in for the ad network's banner view: there is no ad service here, so every load fails.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.AdLoadListener;
import unnamed.AdLoadRequest;

public class AdView extends FrameLayout {
    /** What the ad service reports when it can't be reached. */
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    private AdLoadListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdLoadListener listener) {
        adListener = listener;
    }

    /** Loads an ad; the failure reaches the listener set by then, after this call returns. */
    public void a(AdLoadRequest request) {
        post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdLoadFailed(ERROR_CODE_NETWORK_ERROR);
                }
            }
        });
    }
}
