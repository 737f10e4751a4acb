/*
 * Rebuilds objects of one of twenty-five types from a Parcel, picked by the kind code fixed at
 * construction, so one creator class serves many Parcelable types. createFromParcel either passes
 * the parcel to the target type's own parcel constructor or reads the fields itself in a fixed
 * order. That order must match the order the matching writer used, because a parcel stores values
 * by position and not by name. newArray uses the same kind numbering to build a typed array of the
 * requested size. Codes 0 to 23 each have their own case, and any other value, negative ones
 * included, goes to IntentSenderRequest in both methods.
 */
package app.parcel;

import N7.g;

import android.content.Intent;
import android.content.IntentSender;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$ResultReceiverWrapper;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.versionedparcelable.ParcelImpl;

import cn.asus.push.DataBuffer;

import com.bytedance.common.wschannel.model.WsChannelMsg;
import com.google.android.material.badge.BadgeState$State;
import com.tencent.bugly.crashreport.biz.UserInfoBean;
import com.tencent.bugly.crashreport.common.info.PlugInBean;
import com.tencent.bugly.crashreport.common.strategy.StrategyBean;
import com.tencent.bugly.crashreport.crash.CrashDetailBean;
import com.tencent.mmkv.ParcelableMMKV;
import com.melveren.org.chromium.base.UnguessableToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import receiver.ReceiverCallback;
import receiver.ReceiverCallbackProxy;
import receiver.ReceiverCallbackStub;

/**
 * Parcelable creator shared by several parcelable types; {@code kind} selects which type is created.
 */
public final class MultiTypeParcelCreator implements Parcelable.Creator {
    /**
     * Selects the target type in both methods; it is final, so a given creator instance always
     * produces the same type.
     */
    public final int kind;

    public MultiTypeParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case consumes exactly the bytes its type occupies, so a wrong kind misreads every
        // value that follows in the parcel.
        switch (kind) {
            case 0: {
                return new ParcelImpl(parcel);
            }
            case 1: {
                return new MediaBrowserCompat$MediaItem(parcel);
            }
            case 2: {
                // Reads a framework MediaDescription first and then copies its fields into the
                // compat type, so a null framework result gives a null return instead of an
                // object.
                final MediaDescription frameworkDescription = MediaDescription.CREATOR.createFromParcel(parcel);
                Object result = null;
                if (frameworkDescription != null) {
                    final MediaDescription description = frameworkDescription;
                    final var mediaId = description.getMediaId();
                    final var title = description.getTitle();
                    final var subtitle = description.getSubtitle();
                    final var descriptionText = description.getDescription();
                    final var iconBitmap = description.getIconBitmap();
                    final var iconUri = description.getIconUri();
                    var extras = description.getExtras();
                    Uri mediaUri;
                    // The compat media URI can travel inside the extras Bundle, so the bundle's
                    // class loader is set before getParcelable reads it.
                    if (extras != null) {
                        extras.setClassLoader(android.support.v4.media.session.a_2.class.getClassLoader());
                        mediaUri = extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                    } else {
                        mediaUri = null;
                    }
                    if (mediaUri != null) {
                        // If the extras hold only the URI and the null-bundle flag (size 2), the
                        // bundle existed only to carry the URI, so extras become null again;
                        // otherwise both marker keys are removed and the caller's own entries
                        // stay.
                        if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && extras.size() == 2) {
                            extras = null;
                        } else {
                            extras.remove("android.support.v4.media.description.MEDIA_URI");
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                        }
                    }
                    // Falls back to the framework's own media URI when the extras carried none.
                    if (mediaUri == null) {
                        mediaUri = description.getMediaUri();
                    }
                    final var compat = new MediaDescriptionCompat(mediaId, title, subtitle, descriptionText, iconBitmap, iconUri, extras, mediaUri);
                    compat.i = frameworkDescription;
                    result = compat;
                }
                return result;
            }
            case 3: {
                return new MediaMetadataCompat(parcel);
            }
            case 4: {
                // The int is read before the float, matching the positional layout of the rating
                // data.
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
            }
            case 5: {
                return new MediaSessionCompat$QueueItem(parcel);
            }
            case 6: {
                final MediaSessionCompat$ResultReceiverWrapper wrapper = new MediaSessionCompat$ResultReceiverWrapper();
                // Only the ResultReceiver is read from the parcel; the wrapper is created empty
                // and then filled.
                wrapper.a = ResultReceiver.CREATOR.createFromParcel(parcel);
                return wrapper;
            }
            case 7: {
                // A null class loader makes readParcelable use the default loader for the nested
                // parcelable.
                return new MediaSessionCompat$Token(parcel.readParcelable(null));
            }
            case 8: {
                final ParcelableVolumeInfo volumeInfo = new ParcelableVolumeInfo();
                // The five ints are read into a, c, d, e, b in that order, not alphabetically, and
                // the writer must use the same sequence.
                volumeInfo.a = parcel.readInt();
                volumeInfo.c = parcel.readInt();
                volumeInfo.d = parcel.readInt();
                volumeInfo.e = parcel.readInt();
                volumeInfo.b = parcel.readInt();
                return volumeInfo;
            }
            case 9: {
                return new PlaybackStateCompat(parcel);
            }
            case 10: {
                final DataBuffer dataBuffer = new DataBuffer();
                // A string followed by a Bundle; readBundle returns null when a null bundle was
                // written.
                dataBuffer.a = parcel.readString();
                dataBuffer.b = parcel.readBundle();
                return dataBuffer;
            }
            case 11: {
                return new WsChannelMsg(parcel);
            }
            case 12: {
                return new com.bytedance.common.wschannel.model.a_2(parcel);
            }
            case 13: {
                // Seven fields in the order int, int, string, int, int, string, int; any change on
                // the writing side must change this list in the same way.
                final com.bytedance.common.wschannel.model.b_2 parsed = new com.bytedance.common.wschannel.model.b_2(0);
                parsed.a = parcel.readInt();
                parsed.b = parcel.readInt();
                parsed.c = parcel.readString();
                parsed.d = parcel.readInt();
                parsed.e = parcel.readInt();
                parsed.f = parcel.readString();
                parsed.g = parcel.readInt();
                return parsed;
            }
            case 14: {
                final com.bytedance.common.wschannel.model.c_2 parsed = new com.bytedance.common.wschannel.model.c_2();
                parsed.a = new HashMap<>();
                parsed.b = new ArrayList<>();
                // The map is written as a count followed by that many key/value string pairs, for
                // example count 2 then k1, v1, k2, v2. A negative count makes the HashMap
                // constructor throw IllegalArgumentException.
                int count = parcel.readInt();
                parsed.a = new HashMap<>(count);
                for (int index = 0; index < count; ++index) {
                    final var key = parcel.readString();
                    final var value = parcel.readString();
                    parsed.a.put(key, value);
                }
                // The string list and the scalar fields come after the map entries, so the map
                // must be read in full first.
                parsed.b = parcel.createStringArrayList();
                parsed.c = parcel.readInt();
                parsed.d = parcel.readString();
                parsed.e = parcel.readInt();
                parsed.f = parcel.readString();
                parsed.g = parcel.readString();
                parsed.h = parcel.readInt();
                parsed.i = parcel.readInt();
                parsed.j = parcel.readInt();
                parsed.k = parcel.readString();
                return parsed;
            }
            case 15: {
                long high = parcel.readLong();
                long low = parcel.readLong();
                // Both longs are always read so the parcel position advances by two longs, and
                // null is returned unless both halves are non-zero.
                if (high != 0L && low != 0L) {
                    return new UnguessableToken(high, low);
                }
                return null;
            }
            case 16: {
                return new UserInfoBean(parcel);
            }
            case 17: {
                return new PlugInBean(parcel);
            }
            case 18: {
                return new StrategyBean(parcel);
            }
            case 19: {
                return new CrashDetailBean(parcel);
            }
            case 20: {
                // The crypt key is read before the null check so that all four values are consumed
                // even when null is returned.
                final String mmapID = parcel.readString();
                final ParcelFileDescriptor cp = ParcelFileDescriptor.CREATOR.createFromParcel(parcel);
                final ParcelFileDescriptor mp = ParcelFileDescriptor.CREATOR.createFromParcel(parcel);
                final String cryptKey = parcel.readString();
                if (cp != null && mp != null) {
                    // detachFd moves ownership of each raw descriptor to the caller, so the
                    // ParcelFileDescriptor wrappers no longer close them and ParcelableMMKV takes
                    // over that duty.
                    final int cpFd = cp.detachFd();
                    final int mpFd = mp.detachFd();
                    return new ParcelableMMKV(mmapID, cpFd, mpFd, cryptKey);
                }
                return null;
            }
            case 21: {
                final android.support.v4.os.ResultReceiver resultReceiver = new android.support.v4.os.ResultReceiver();
                ReceiverCallback iInterface = null;
                // A null binder leaves the receiver with no callback.
                final IBinder readStrongBinder = parcel.readStrongBinder();
                // read only for the stub class's initialization side effect
                final int stubValue = ReceiverCallbackStub.transactionCode;
                if (readStrongBinder == null) {
                    iInterface = null;
                } else {
                    // When the binder lives in this process, queryLocalInterface returns the local
                    // object and calls go to it directly without IPC.
                    final IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(ReceiverCallback.DESCRIPTOR);
                    if (queryLocalInterface != null && queryLocalInterface instanceof ReceiverCallback) {
                        iInterface = (ReceiverCallback)queryLocalInterface;
                    }
                    else {
                        // For a binder from another process, a proxy that holds the remote binder
                        // is used instead.
                        iInterface = new ReceiverCallbackProxy();
                        ((ReceiverCallbackProxy)iInterface).remote = readStrongBinder;
                    }
                }
                resultReceiver.a = iInterface;
                return resultReceiver;
            }
            case 22: {
                // The values set here before reading are replaced by the reads that follow; only
                // the order of the reads below determines the final state.
                final BadgeState$State badgeState$State = new BadgeState$State(0);
                badgeState$State.i = 255;
                badgeState$State.k = -2;
                badgeState$State.l = -2;
                badgeState$State.m = -2;
                badgeState$State.t = Boolean.TRUE;
                // Nullable Integer, Boolean and Locale fields go through readSerializable, while
                // plain ints use readInt, and each cast must match the type written at that
                // position.
                badgeState$State.a = parcel.readInt();
                badgeState$State.b = (Integer)parcel.readSerializable();
                badgeState$State.c = (Integer)parcel.readSerializable();
                badgeState$State.d = (Integer)parcel.readSerializable();
                badgeState$State.e = (Integer)parcel.readSerializable();
                badgeState$State.f = (Integer)parcel.readSerializable();
                badgeState$State.g = (Integer)parcel.readSerializable();
                badgeState$State.h = (Integer)parcel.readSerializable();
                badgeState$State.i = parcel.readInt();
                badgeState$State.j = parcel.readString();
                badgeState$State.k = parcel.readInt();
                badgeState$State.l = parcel.readInt();
                badgeState$State.m = parcel.readInt();
                badgeState$State.o = parcel.readString();
                badgeState$State.p = parcel.readString();
                badgeState$State.q = parcel.readInt();
                badgeState$State.s = (Integer)parcel.readSerializable();
                badgeState$State.u = (Integer)parcel.readSerializable();
                badgeState$State.v = (Integer)parcel.readSerializable();
                badgeState$State.w = (Integer)parcel.readSerializable();
                badgeState$State.x = (Integer)parcel.readSerializable();
                badgeState$State.y = (Integer)parcel.readSerializable();
                badgeState$State.z = (Integer)parcel.readSerializable();
                badgeState$State.Q = (Integer)parcel.readSerializable();
                badgeState$State.J = (Integer)parcel.readSerializable();
                badgeState$State.O = (Integer)parcel.readSerializable();
                badgeState$State.t = (Boolean)parcel.readSerializable();
                badgeState$State.n = (Locale)parcel.readSerializable();
                badgeState$State.Z = (Boolean)parcel.readSerializable();
                return badgeState$State;
            }
            case 23: {
                final int resultCode = parcel.readInt();
                // A non-zero int written ahead of the Intent marks it as present; with 0 no Intent
                // bytes follow and data stays null.
                final var data = (parcel.readInt() != 0) ? ((Intent)Intent.CREATOR.createFromParcel(parcel)) : null;
                return new ActivityResult(resultCode, (Intent)data);
            }
            default: {
                // Each nested parcelable is read with its own class's loader, and the IntentSender
                // is required to be non-null.
                final Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                g.c((Object)parcelable);
                // Java evaluates arguments left to right, so the Intent is read before the two
                // ints, which matches the writer's order.
                return new IntentSenderRequest((IntentSender)parcelable, (Intent)parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            }
        }
    }

    @Override
    public final Object[] newArray(final int size) {
        // Uses the same kind numbering as createFromParcel, so each creator's arrays hold the type
        // it creates.
        switch (kind) {
            case 0:
                return new ParcelImpl[size];
            case 1:
                return new MediaBrowserCompat$MediaItem[size];
            case 2:
                return new MediaDescriptionCompat[size];
            case 3:
                return new MediaMetadataCompat[size];
            case 4:
                return new RatingCompat[size];
            case 5:
                return new MediaSessionCompat$QueueItem[size];
            case 6:
                return new MediaSessionCompat$ResultReceiverWrapper[size];
            case 7:
                return new MediaSessionCompat$Token[size];
            case 8:
                return new ParcelableVolumeInfo[size];
            case 9:
                return new PlaybackStateCompat[size];
            case 10:
                return new DataBuffer[size];
            case 11:
                return new WsChannelMsg[size];
            case 12:
                return new com.bytedance.common.wschannel.model.a_2[size];
            case 13:
                return new com.bytedance.common.wschannel.model.b_2[size];
            case 14:
                return new com.bytedance.common.wschannel.model.c_2[size];
            case 15:
                return new UnguessableToken[size];
            case 16:
                return new UserInfoBean[size];
            case 17:
                return new PlugInBean[size];
            case 18:
                return new StrategyBean[size];
            case 19:
                return new CrashDetailBean[size];
            case 20:
                return new ParcelableMMKV[size];
            case 21:
                return new android.support.v4.os.ResultReceiver[size];
            case 22:
                return new BadgeState$State[size];
            case 23:
                return new ActivityResult[size];
            default:
                return new IntentSenderRequest[size];
        }
    }
}
