/*
 * Binds one video tile of a live stream list to a StreamItemViewModel and a multiplayer flag.
 * Setters and observable-field callbacks only set bits in a shared dirty mask and request a
 * rebind. executeBindings later snapshots and clears that mask, reads just the model values whose
 * bits are set, re-registers listeners on the observables it read, and pushes the results into
 * seven views through binding adapters. Bits 0x1–0x80 track the eight observable fields, 0x100 the
 * multiplayer flag, 0x200 the model and 0x400 a full invalidation. A model swap therefore
 * refreshes every model-derived view, while a single field change refreshes only the views that
 * depend on it.
 */
package com.elrivia.sun.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.elrivia.sun.binding.ImageBindingAdapters;
import com.elrivia.sun.binding.ViewBindingAdapters;
import com.elrivia.sun.binding2.VideoViewBindingAdapter;
import com.elrivia.sun.live.bean2.LiveIdentity;
import com.elrivia.sun.live.pull.vm.StreamItemViewModel;

/**
 * The constructor resolves the views by array index, and executeBindings maps model state onto
 * them; the view fields, mMultiplayer and mData are inherited, since this class declares none of
 * them.
 */
public class LayoutLiveItemVideoBindingImpl extends LayoutLiveItemVideoBinding {

    /**
     * Both tables are null because there are no included layouts and no id-only views, so
     * mapBindings finds every bound view through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that with 0x400 at
     * once. Every access is wrapped in synchronized(this), because setters and callbacks write
     * this field while executeBindings reads and clears it.
     */
    private long mDirtyFlags = -1L;

    public LayoutLiveItemVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views fill array slots 0–6, and those indices must match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutLiveItemVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots; updateRegistration and onFieldChange address them
        // as local ids 0–7. The slot order of the casts fixes which view each inherited field
        // holds.
        super(bindingComponent, root, 8
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        // Tags are reset to null once the views are mapped, so the layout's binding tags do not
        // stay on the views.
        this.clLayout.setTag(null);
        this.ivIcon.setTag(null);
        this.ivStatusIcon.setTag(null);
        this.llName.setTag(null);
        this.rvVideo.setTag(null);
        this.tvName.setTag(null);
        this.tvSpeakVolume.setTag(null);
        // Links the root view back to this binding, so a later lookup of the binding by its root
        // view finds this instance.
        setRootTag(root);
        // Makes the first executeBindings evaluate every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 alone passes every mask tested in executeBindings except 0x800, which is
                // derived inside that method. It overwrites rather than ORs, which loses nothing
                // because 0x400 already covers every input.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 77 maps to the multiplayer flag and id 24 to the model. The boolean cast
        // unboxes, so id 77 needs a non-null Boolean.
        if (77 == variableId) {
            setMultiplayer((boolean) variable);
        }
        else if (24 == variableId) {
            setData((StreamItemViewModel) variable);
        }
        else {
            // For unknown ids nothing is set and false is reported to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMultiplayer(boolean Multiplayer) {
        this.mMultiplayer = Multiplayer;
        synchronized(this) {
            // 0x100 triggers only the expressions that use multiplayer: the name row's visibility
            // and the volume text's visibility (masks 0x500 and 0x700).
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners on this binding itself that the variable changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable StreamItemViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x200 marks every model-derived expression dirty, because each observable of the new
            // model may differ from the old one's.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, and each
        // cast must match the observable type registered in that slot; for example, slot 4 holds
        // the surface view field.
        switch (localFieldId) {
            case 0 :
                return onChangeDataVolumeAverage((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeDataIsNoCamera((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDataNoCameraImage((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeDataStatusImage((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeDataSurfaceView((ObservableField<SurfaceView>) object, fieldId);
            case 5 :
                return onChangeDataIsMute((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeDataIsSpeak((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeDataVolumeSpeak((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataVolumeAverage(ObservableField<Integer> DataVolumeAverage, int fieldId) {
        // fieldId 0 signals that the observable's whole value changed, and only then is bit 0x1
        // set, which reruns the volume text (mask 0x681). Any other fieldId returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns the camera icon's visibility (mask 0x602).
     */
    private boolean onChangeDataIsNoCamera(ObservableBoolean DataIsNoCamera, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns the camera icon's image (mask 0x604).
     */
    private boolean onChangeDataNoCameraImage(ObservableField<String> DataNoCameraImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns the status icon's image (mask 0x608).
     */
    private boolean onChangeDataStatusImage(ObservableField<Integer> DataStatusImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 hands the current surface view to the video container again (mask 0x610).
     */
    private boolean onChangeDataSurfaceView(ObservableField<SurfaceView> DataSurfaceView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reruns the mute-or-speak decision for the status icon (mask 0x660).
     */
    private boolean onChangeDataIsMute(ObservableBoolean DataIsMute, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 also feeds mask 0x660, so a speaking change re-reads is_speak only when the model
     * is not muted.
     */
    private boolean onChangeDataIsSpeak(ObservableBoolean DataIsSpeak, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 rebuilds the volume text together with volume_average (mask 0x681).
     */
    private boolean onChangeDataVolumeSpeak(ObservableField<Integer> DataVolumeSpeak, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is snapshotted and cleared under the lock, so a change arriving during the pass
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, and the rest of the pass works from these
        // copies.
        boolean multiplayer = mMultiplayer;
        java.lang.String dataIntegerToStringDataVolumeAverageDataIntegerToStringDataVolumeSpeakStringValueOfDataVolumeAverage = null;
        androidx.databinding.ObservableField<java.lang.Integer> dataVolumeAverage = null;
        androidx.databinding.ObservableField<SurfaceView> dataSurfaceView = null;
        ObservableBoolean dataIsMute = null;
        java.lang.String dataItemName = null;
        androidx.databinding.ObservableBoolean dataIsNoCamera = null;
        boolean dataIsNoCameraGet = false;
        androidx.databinding.ObservableBoolean dataIsSpeak = null;
        boolean dataIsSpeakGet = false;
        StreamItemViewModel data = mData;
        int androidDatabindingViewDataBindingSafeUnboxDataVolumeSpeakGet = 0;
        boolean dataIsShowVolumne = false;
        androidx.databinding.ObservableField<java.lang.Integer> dataVolumeSpeak = null;
        java.lang.Integer dataVolumeSpeakGet = null;
        LiveIdentity dataItem = null;
        java.lang.Integer dataVolumeAverageGet = null;
        boolean dataIsMuteGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> dataStatusImage = null;
        int androidDatabindingViewDataBindingSafeUnboxDataVolumeAverageGet = 0;
        java.lang.String dataNoCameraImageGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataNoCameraImage = null;
        java.lang.Integer dataStatusImageGet = null;
        boolean multiplayerDataIsShowVolumne = false;
        android.view.SurfaceView dataSurfaceViewGet = null;

        // 0x7ff covers every input bit. When none is set, no model value is read and the derived
        // 0x800 block cannot run either.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // The volume text is rebuilt when the model, the invalidation bit, volume_speak or
            // volume_average changes.
            if ((dirtyFlags & 0x681L) != 0) {

                    if (data != null) {
                        // read data.volume_average
                        dataVolumeAverage = data.getVolume_average();
                        // read data.volume_speak
                        dataVolumeSpeak = data.getVolume_speak();
                    }


                    // Registering after the reads moves the listeners onto the current model's
                    // observables; passing null drops the listener on the previous model's field.
                    updateRegistration(0, dataVolumeAverage);
                    updateRegistration(7, dataVolumeSpeak);


                    if (dataVolumeAverage != null) {
                        // read data.volume_average.get()
                        dataVolumeAverageGet = dataVolumeAverage.get();
                    }
                    if (dataVolumeSpeak != null) {
                        // read data.volume_speak.get()
                        dataVolumeSpeakGet = dataVolumeSpeak.get();
                    }


                    // read ViewDataBinding.safeUnbox(data.volume_average.get())
                    androidDatabindingViewDataBindingSafeUnboxDataVolumeAverageGet = ViewDataBinding.safeUnbox(dataVolumeAverageGet);
                    // read ViewDataBinding.safeUnbox(data.volume_speak.get())
                    androidDatabindingViewDataBindingSafeUnboxDataVolumeSpeakGet = ViewDataBinding.safeUnbox(dataVolumeSpeakGet);
                    // Example: speak 3 and average 7 give "3-7". A null model or empty field gives
                    // "0-0", because safeUnbox turns each null Integer into 0.
                    java.lang.String stringValueOfDataVolumeAverage = null;
                    java.lang.String stringValueOfDataVolumeSpeak = null;


                    // read java.lang.String.valueOf(androidDatabindingViewDataBindingSafeUnboxDataVolumeAverageGet)
                    stringValueOfDataVolumeAverage = java.lang.String.valueOf(androidDatabindingViewDataBindingSafeUnboxDataVolumeAverageGet);
                    // read java.lang.String.valueOf(androidDatabindingViewDataBindingSafeUnboxDataVolumeSpeakGet) + "-"
                    stringValueOfDataVolumeSpeak = (java.lang.String.valueOf(androidDatabindingViewDataBindingSafeUnboxDataVolumeSpeakGet))
                            + ("-");


                    // read (data.volume_speak + "-") + data.volume_average
                    dataIntegerToStringDataVolumeAverageDataIntegerToStringDataVolumeSpeakStringValueOfDataVolumeAverage = (stringValueOfDataVolumeSpeak)
                            + (stringValueOfDataVolumeAverage);
            }
            // is_show_volumne is a plain value with no registration, so it is re-read only when
            // the model, the multiplayer flag or the invalidation bit changes.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (data != null) {
                        // read data.is_show_volumne
                        dataIsShowVolumne = data.is_show_volumne();
                    }

                if((dirtyFlags & 0x700L) != 0) {
                    if(dataIsShowVolumne) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read (multiplayer) && (data.is_show_volumne)
                    multiplayerDataIsShowVolumne = (multiplayer) && (dataIsShowVolumne);
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (data != null) {
                        // read data.is_no_camera
                        dataIsNoCamera = data.is_no_camera();
                    }


                    // Slot 1 makes a toggle of is_no_camera set bit 0x2, which reruns only this
                    // block and the icon's visibility.
                    updateRegistration(1, dataIsNoCamera);


                    if (dataIsNoCamera != null) {
                        // read data.is_no_camera.get()
                        dataIsNoCameraGet = dataIsNoCamera.get();
                    }
            }
            // With a null model or field, the string passed to the image adapter stays null.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (data != null) {
                        // read data.no_camera_image
                        dataNoCameraImage = data.getNo_camera_image();
                    }


                    updateRegistration(2, dataNoCameraImage);


                    if (dataNoCameraImage != null) {
                        // read data.no_camera_image.get()
                        dataNoCameraImageGet = dataNoCameraImage.get();
                    }
            }
            // The status image is an observable Integer; a null model or field leaves it null for
            // the adapter.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (data != null) {
                        // read data.status_image
                        dataStatusImage = data.getStatus_image();
                    }


                    updateRegistration(3, dataStatusImage);


                    if (dataStatusImage != null) {
                        // read data.status_image.get()
                        dataStatusImageGet = dataStatusImage.get();
                    }
            }
            // The SurfaceView itself travels in an observable, so replacing it hands the new view
            // to the video container.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (data != null) {
                        // read data.surfaceView
                        dataSurfaceView = data.getSurfaceView();
                    }


                    updateRegistration(4, dataSurfaceView);


                    if (dataSurfaceView != null) {
                        // read data.surfaceView.get()
                        dataSurfaceViewGet = dataSurfaceView.get();
                    }
            }
            // item and its name are plain values with no registration, so a renamed item shows
            // only after setData or invalidateAll.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (data != null) {
                        // read data.item
                        dataItem = data.getItem();
                    }


                    if (dataItem != null) {
                        // read data.item.name
                        dataItemName = dataItem.getName();
                    }
            }
            if ((dirtyFlags & 0x660L) != 0) {

                    if (data != null) {
                        // read data.is_mute
                        dataIsMute = data.is_mute();
                    }


                    updateRegistration(5, dataIsMute);


                    if (dataIsMute != null) {
                        // read data.is_mute.get()
                        dataIsMuteGet = dataIsMute.get();
                    }

                // The mute result picks bit 0x1000 (muted) or 0x800 (not muted), and only 0x800
                // lets the is_speak block below run.
                if((dirtyFlags & 0x660L) != 0) {
                    if(dataIsMuteGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
        }
        // is_speak is read and re-registered only when not muted, matching the short-circuit of
        // the mute-or-speak expression.
        if ((dirtyFlags & 0x800L) != 0) {

                if (data != null) {
                    // read data.is_speak
                    dataIsSpeak = data.is_speak();
                }


                updateRegistration(6, dataIsSpeak);


                if (dataIsSpeak != null) {
                    // read data.is_speak.get()
                    dataIsSpeakGet = dataIsSpeak.get();
                }
        }
        // Example: muted gives true without consulting is_speak; not muted and speaking gives
        // true; neither gives false, which hides the status icon.
        boolean dataIsMuteGetDataIsSpeakGet = false;
        if((dirtyFlags & 0x660L) != 0) {

                // read (data.is_mute.get()) ? (true) : (data.is_speak.get())
                dataIsMuteGetDataIsSpeakGet = ((dataIsMuteGet) ? (true) : (dataIsSpeakGet));
        }
        // View writes come after all reads, and each is gated by the same mask as its inputs, so
        // views whose inputs did not change are not reassigned.
        if ((dirtyFlags & 0x602L) != 0) {

            ViewBindingAdapters.setShow(this.ivIcon, dataIsNoCameraGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            ImageBindingAdapters.setImageResource(this.ivIcon, dataNoCameraImageGet, null, 2, 0, 0);
        }
        if ((dirtyFlags & 0x660L) != 0) {

            ViewBindingAdapters.setShow(this.ivStatusIcon, dataIsMuteGetDataIsSpeakGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            ImageBindingAdapters.setImageResource(this.ivStatusIcon, dataStatusImageGet, null, 2, 0, 0);
        }
        // The name row is shown only in multiplayer mode, and only bits 0x100 and 0x400 reach this
        // call.
        if ((dirtyFlags & 0x500L) != 0) {

            com.elrivia.sun.binding.ViewBindingAdapters.setShow(this.llName, multiplayer);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // addVideoView receives a null SurfaceView when the model or the field is empty.
            VideoViewBindingAdapter.addVideoView(this.rvVideo, dataSurfaceViewGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataItemName);
        }
        if ((dirtyFlags & 0x681L) != 0) {

            // This sets the "speak-average" text built above, for example "3-7".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpeakVolume, dataIntegerToStringDataVolumeAverageDataIntegerToStringDataVolumeSpeakStringValueOfDataVolumeAverage);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // The text is shown only when both multiplayer and is_show_volumne are true;
            // multiplayer false hides it whatever the model holds.
            ViewBindingAdapters.setShow(this.tvSpeakVolume, multiplayerDataIsShowVolumne);
        }
    }
}
