package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RewardedVideoAdListenerProxy extends RemoteProxy implements IRewardedVideoAdListener {
    /**
     * Sends rewarded-video listener callbacks across a binder. Each method gets a parcel from
     * obtainParcel, writes its one argument if it has one, and transacts with a fixed code. The
     * codes are: loaded 1, opened 2, closed 3, video started 4, rewarded 5, video completed 6,
     * failed to load 7, left application 8. The receiving side dispatches on these numbers, so
     * changing one changes which callback it runs.
     */
    public RewardedVideoAdListenerProxy(IBinder binder) {
        // The interface descriptor passed to the base proxy, which handles parcels and
        // transactions for every call.
        super(binder, "com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
    }

    @Override // com.google.android.gms.internal.ads.IRewardedVideoAdListener
    public final void onAdClosed() throws RemoteException {
        transact(obtainParcel(), 3);
    }

    @Override // com.google.android.gms.internal.ads.IRewardedVideoAdListener
    public final void onAdFailedToLoad(int errorCode) throws RemoteException {
        Parcel parcel = obtainParcel();
        // The error code is the only payload for code 7.
        parcel.writeInt(errorCode);
        transact(parcel, 7);
    }

    @Override // com.google.android.gms.internal.ads.IRewardedVideoAdListener
    public final void onAdLeftApplication() throws RemoteException {
        transact(obtainParcel(), 8);
    }

    @Override // com.google.android.gms.internal.ads.IRewardedVideoAdListener
    public final void onAdLoaded() throws RemoteException {
        transact(obtainParcel(), 1);
    }

    @Override // com.google.android.gms.internal.ads.IRewardedVideoAdListener
    public final void onAdOpened() throws RemoteException {
        transact(obtainParcel(), 2);
    }

    @Override // com.google.android.gms.internal.ads.IRewardedVideoAdListener
    public final void onRewarded(RewardItem rewardItem) throws RemoteException {
        Parcel parcel = obtainParcel();
        // The reward item is the only payload for code 5.
        ParcelHelper.writeParcelable(parcel, rewardItem);
        transact(parcel, 5);
    }

    @Override // com.google.android.gms.internal.ads.IRewardedVideoAdListener
    public final void onVideoCompleted() throws RemoteException {
        transact(obtainParcel(), 6);
    }

    @Override // com.google.android.gms.internal.ads.IRewardedVideoAdListener
    public final void onVideoStarted() throws RemoteException {
        transact(obtainParcel(), 4);
    }
}
