package com.jalsator.wzzyy.contract;

import com.jess.arms.mvp.IModel;
import com.jalsator.wzzyy.entry.LoginResp;

import java.util.List;

import io.reactivex.Observable;

/**
 * Feedback model contract: send a feedback text for a user and read the replies to it.
 */
public interface AboutModel extends IModel {
    Observable<LoginResp> feedback(String text, String userId);

    Observable<List<LoginResp>> getFeedbackResult(String userId);
}
