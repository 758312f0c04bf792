package com.alnolio.pitaya.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.alnolio.pitaya.mvp.contract.MessageContract;

import javax.inject.Inject;

/**
 * The lesson chat room's data: the same history, playback and profile calls as the live chat.
 */
@ActivityScope
public class MessageModel extends LiveMsgModel implements MessageContract.Model {

    @Inject
    public MessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
