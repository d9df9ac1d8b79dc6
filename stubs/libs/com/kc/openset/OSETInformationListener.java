// Stand-in for the OSET ad SDK feed-ad listener (com.kc.openset); onRenderSuess is the SDK's own spelling.
package com.kc.openset;

import android.view.View;

import java.util.List;

public interface OSETInformationListener {
    void onError(String code, String message);

    void onClick(View view);

    void onClose(View view);

    void onShow(View view);

    void loadSuccess(List<View> views);

    void onVideoPlayError(View view, String code, String message);

    void onRenderSuess(View view);

    void onRenderFail(View view);
}
