package app.checkout2;

import ag.q_2;

import com.caltanor.core.model.FriendCampaignInfo;

import lg.p_2;

import mg.k_2;

public final class FriendCampaignResultHandler extends k_2 implements p_2 {
    public final CheckoutViewModel viewModel;

    @Override
    public final Object invoke(Object friendCampaignInfo, Object errorMessage) {
        CheckoutViewModel viewModel = this.viewModel;
        if (errorMessage == null && friendCampaignInfo != null) {
            viewModel.getFriendCampaign().k((FriendCampaignInfo) friendCampaignInfo);
        } else {
            viewModel.getFriendCampaign().k(null);
        }
        return q_2.a;
    }

    public FriendCampaignResultHandler(CheckoutViewModel checkoutViewModel) {
        super(2);
        this.viewModel = checkoutViewModel;
    }
}
