/*
 * Shows a set of string properties and one Contents object in the TextViews of an already inflated
 * popup layout, setting both their text and their visibility. Each setter stores its value, sets
 * its own bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the lock and updates only the views whose bit is set, or every view when
 * invalidateAll's 0x10000 bit is set. For the actors, directors, music composers, singers, song
 * writers and writers listings, a null or empty text hides both the listing view and its title.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import uk.brinerix.template.R;
import uk.brinerix.template.mvp.details.DetailsUtils;

/**
 * Every property write goes through mDirtyFlags, read and written only inside synchronized(this),
 * so a setter may run while a bind is in progress; its bit then stays set for the next pass.
 */
public class PopupMoreInfoBindingImpl extends PopupMoreInfoBinding  {

    /**
     * Null because this layout brings in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two views that mapBindings finds by id rather than by tag to slots 18 and 19;
        // the constructor reads them back from those same slots, one as the SimpleRatingBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rating, 18);
        sViewsWithIds.put(R.id.summary_text_tv, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Has no public field; it receives the asset name on each pass where the asset bit or the
     * refresh bit is set.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Has no public field; DetailsUtils fills it from the whole asset.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings walks the view tree under root and returns a 20-slot array indexed by each
     * view's slot, so slots 0 to 19 must match the casts in the private constructor.
     */
    public PopupMoreInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no observable fields are bound, which is why
     * onFieldChange has no cases; each cast assumes the view type at that slot in the layout.
     */
    private PopupMoreInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the layout tag that mapBindings used to find this view, now that the view is held
        // in a field.
        this.actorsListingTv.setTag(null);
        this.actorsTitle.setTag(null);
        this.closePopupBt.setTag(null);
        this.directorsListingTv.setTag(null);
        this.directorsTitle.setTag(null);
        this.genresListingTv.setTag(null);
        // Slot 0 is the root LinearLayout; it and slots 2 and 3 are kept in private fields.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.musicComposersListingTv.setTag(null);
        this.musicComposersTitle.setTag(null);
        this.singersListingTv.setTag(null);
        this.singersTitle.setTag(null);
        this.songWritersListingTv.setTag(null);
        this.songWritersTitle.setTag(null);
        this.summaryTv.setTag(null);
        this.writersListingTv.setTag(null);
        this.writersTitle.setTag(null);
        // Records this binding on the root view so a later bind of the same view can find it.
        setRootTag(root);
        // Without this, nothing would be drawn until some setter ran, because the first pass only
        // fills views whose bits are set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x10000, so any single-property bits are dropped; they are not
     * needed, because every mask tested in executeBindings includes 0x10000.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value set at the field declaration.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, so a setter call or invalidateAll makes it true until
     * executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a bit set on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a property by numeric id and returns false for an id this layout does not bind. Each id
     * matches the one its setter passes to notifyPropertyChanged. Example: id 66 with "A, B" calls
     * setDirectorsText. A value of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (66 == variableId) {
            setDirectorsText((java.lang.String) variable);
        }
        else if (92 == variableId) {
            setGenresText((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setActorTitle((java.lang.String) variable);
        }
        else if (261 == variableId) {
            setWritersTitle((java.lang.String) variable);
        }
        else if (138 == variableId) {
            setMusicComposersTitle((java.lang.String) variable);
        }
        else if (213 == variableId) {
            setSongWritersTitle((java.lang.String) variable);
        }
        else if (209 == variableId) {
            setSingersText((java.lang.String) variable);
        }
        else if (65 == variableId) {
            setDirectorTitle((java.lang.String) variable);
        }
        else if (228 == variableId) {
            setSummaryText((java.lang.String) variable);
        }
        else if (210 == variableId) {
            setSingersTitle((java.lang.String) variable);
        }
        else if (15 == variableId) {
            // The only branch that takes a Contents object rather than a String.
            setAsset((uk.brinerix.template.models.dto.Contents) variable);
        }
        else if (212 == variableId) {
            setSongWritersText((java.lang.String) variable);
        }
        else if (260 == variableId) {
            setWritersText((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setActorsText((java.lang.String) variable);
        }
        else if (47 == variableId) {
            setCloseIcon((java.lang.String) variable);
        }
        else if (137 == variableId) {
            setMusicComposersText((java.lang.String) variable);
        }
        else {
            // An unknown id leaves every field and bit untouched.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, ORs its own bit into mDirtyFlags, reports the same id that
     * setVariable uses, then requests a rebind. The bits run 0x1 for directors text through 0x8000
     * for music composers text, one bit per property with no overlap.
     */
    public void setDirectorsText(@Nullable java.lang.String DirectorsText) {
        this.mDirectorsText = DirectorsText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    public void setGenresText(@Nullable java.lang.String GenresText) {
        this.mGenresText = GenresText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    /**
     * Bit 0x4 only changes the text of actorsTitle; its visibility depends on the actors listing
     * text.
     */
    public void setActorTitle(@Nullable java.lang.String ActorTitle) {
        this.mActorTitle = ActorTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setWritersTitle(@Nullable java.lang.String WritersTitle) {
        this.mWritersTitle = WritersTitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }
    public void setMusicComposersTitle(@Nullable java.lang.String MusicComposersTitle) {
        this.mMusicComposersTitle = MusicComposersTitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    public void setSongWritersTitle(@Nullable java.lang.String SongWritersTitle) {
        this.mSongWritersTitle = SongWritersTitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }
    public void setSingersText(@Nullable java.lang.String SingersText) {
        this.mSingersText = SingersText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(209);
        super.requestRebind();
    }
    public void setDirectorTitle(@Nullable java.lang.String DirectorTitle) {
        this.mDirectorTitle = DirectorTitle;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setSummaryText(@Nullable java.lang.String SummaryText) {
        this.mSummaryText = SummaryText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }
    public void setSingersTitle(@Nullable java.lang.String SingersTitle) {
        this.mSingersTitle = SingersTitle;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }
    /**
     * Bit 0x400 drives both mboundView2 and mboundView3 in the same block.
     */
    public void setAsset(@Nullable uk.brinerix.template.models.dto.Contents Asset) {
        this.mAsset = Asset;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setSongWritersText(@Nullable java.lang.String SongWritersText) {
        this.mSongWritersText = SongWritersText;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }
    public void setWritersText(@Nullable java.lang.String WritersText) {
        this.mWritersText = WritersText;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(260);
        super.requestRebind();
    }
    public void setActorsText(@Nullable java.lang.String ActorsText) {
        this.mActorsText = ActorsText;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    /**
     * The string set here becomes the text of closePopupBt.
     */
    public void setCloseIcon(@Nullable java.lang.String CloseIcon) {
        this.mCloseIcon = CloseIcon;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public void setMusicComposersText(@Nullable java.lang.String MusicComposersText) {
        this.mMusicComposersText = MusicComposersText;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }

    /**
     * With no observable fields bound, no local field id exists, so every call returns false and
     * never marks anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Runs the rebind that the setters request: it works out the visibility for each changed
     * listing and then writes only the views whose mask matches.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them in one locked step, so a setter that runs after this
        // point sets a bit that is handled on the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies each field once, so the whole pass uses one consistent set of values even if a
        // setter changes a field meanwhile.
        java.lang.String directorsText = mDirectorsText;
        java.lang.String genresText = mGenresText;
        java.lang.String actorTitle = mActorTitle;
        java.lang.String writersTitle = mWritersTitle;
        java.lang.String musicComposersTitle = mMusicComposersTitle;
        java.lang.String songWritersTitle = mSongWritersTitle;
        java.lang.String singersText = mSingersText;
        java.lang.String directorTitle = mDirectorTitle;
        java.lang.String summaryText = mSummaryText;
        java.lang.String singersTitle = mSingersTitle;
        uk.brinerix.template.models.dto.Contents asset = mAsset;
        java.lang.String songWritersText = mSongWritersText;
        java.lang.String writersText = mWritersText;
        java.lang.String actorsText = mActorsText;
        java.lang.String closeIcon = mCloseIcon;
        java.lang.String musicComposersText = mMusicComposersText;
        // View.VISIBLE is 0, so a block that is skipped would leave its visibility at VISIBLE;
        // those values are only written when the same mask is set.
        int directorsTextLength = 0;
        boolean directorsTextEmpty = false;
        int directorsVisibility = 0;
        boolean genresTextIsEmpty = false;
        int genresVisibility = 0;
        int singersTextLength = 0;
        boolean singersTextEmpty = false;
        int singersVisibility = 0;
        java.lang.String assetName = null;
        int songWritersTextLength = 0;
        boolean songWritersTextEmpty = false;
        int songWritersVisibility = 0;
        int writersTextLength = 0;
        boolean writersTextEmpty = false;
        int writersVisibility = 0;
        int actorsTextLength = 0;
        boolean actorsTextEmpty = false;
        int actorsVisibility = 0;
        int musicComposersTextLength = 0;
        boolean musicComposersTextEmpty = false;
        int musicComposersVisibility = 0;

        // Example: setDirectorsText("A") sets 0x1; 0x1 & 0x10001 is nonzero, the length is 1, so
        // the text is not empty and the views are set VISIBLE. A set of "" gives length 0 and
        // GONE.
        if ((dirtyFlags & 0x10001L) != 0) {

                // A null text skips the length call, so its length stays 0 and it is treated as
                // empty, giving GONE.
                if (directorsText != null) {
                    // read directorsText.length()
                    directorsTextLength = directorsText.length();
                }

                // read (directorsText.length()) == (0)
                directorsTextEmpty = (directorsTextLength) == (0);
            if((dirtyFlags & 0x10001L) != 0) {
                if(directorsTextEmpty) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }

                // read (directorsText.length()) == (0) ? View.GONE : View.VISIBLE
                directorsVisibility = ((directorsTextEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // isEmpty is only called on a non-null text. For null, the flag stays false and the genres
        // view is set VISIBLE.
        if ((dirtyFlags & 0x10002L) != 0) {

                if (genresText != null) {
                    // read genresText.isEmpty()
                    genresTextIsEmpty = genresText.isEmpty();
                }
            if((dirtyFlags & 0x10002L) != 0) {
                if(genresTextIsEmpty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                // read genresText.isEmpty() ? View.GONE : View.VISIBLE
                genresVisibility = ((genresTextIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Singers use bit 0x40; a null or empty text gives GONE, the same as directors.
        if ((dirtyFlags & 0x10040L) != 0) {

                if (singersText != null) {
                    // read singersText.length()
                    singersTextLength = singersText.length();
                }

                // read (singersText.length()) == (0)
                singersTextEmpty = (singersTextLength) == (0);
            if((dirtyFlags & 0x10040L) != 0) {
                if(singersTextEmpty) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }

                // read (singersText.length()) == (0) ? View.GONE : View.VISIBLE
                singersVisibility = ((singersTextEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Without an asset, assetName stays null and that null is written to mboundView2.
        if ((dirtyFlags & 0x10400L) != 0) {

                if (asset != null) {
                    // read asset.getName()
                    assetName = asset.getName();
                }
        }
        // Song writers use bit 0x800, with the same length test.
        if ((dirtyFlags & 0x10800L) != 0) {

                if (songWritersText != null) {
                    // read songWritersText.length()
                    songWritersTextLength = songWritersText.length();
                }

                // read (songWritersText.length()) == (0)
                songWritersTextEmpty = (songWritersTextLength) == (0);
            if((dirtyFlags & 0x10800L) != 0) {
                if(songWritersTextEmpty) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }

                // read (songWritersText.length()) == (0) ? View.GONE : View.VISIBLE
                songWritersVisibility = ((songWritersTextEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Writers use bit 0x1000, with the same length test.
        if ((dirtyFlags & 0x11000L) != 0) {

                if (writersText != null) {
                    // read writersText.length()
                    writersTextLength = writersText.length();
                }

                // read (writersText.length()) == (0)
                writersTextEmpty = (writersTextLength) == (0);
            if((dirtyFlags & 0x11000L) != 0) {
                if(writersTextEmpty) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }

                // read (writersText.length()) == (0) ? View.GONE : View.VISIBLE
                writersVisibility = ((writersTextEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Actors use bit 0x2000, with the same length test.
        if ((dirtyFlags & 0x12000L) != 0) {

                if (actorsText != null) {
                    // read actorsText.length()
                    actorsTextLength = actorsText.length();
                }

                // read (actorsText.length()) == (0)
                actorsTextEmpty = (actorsTextLength) == (0);
            if((dirtyFlags & 0x12000L) != 0) {
                if(actorsTextEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

                // read (actorsText.length()) == (0) ? View.GONE : View.VISIBLE
                actorsVisibility = ((actorsTextEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Music composers use bit 0x8000, the last per-property bit below the refresh bit 0x10000.
        if ((dirtyFlags & 0x18000L) != 0) {

                if (musicComposersText != null) {
                    // read musicComposersText.length()
                    musicComposersTextLength = musicComposersText.length();
                }

                // read (musicComposersText.length()) == (0)
                musicComposersTextEmpty = (musicComposersTextLength) == (0);
            if((dirtyFlags & 0x18000L) != 0) {
                if(musicComposersTextEmpty) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

                // read (musicComposersText.length()) == (0) ? View.GONE : View.VISIBLE
                musicComposersVisibility = ((musicComposersTextEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x12000L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged. The
            // same visibility goes to both the listing and its title, so they show or hide
            // together.
            TextViewBindingAdapter.setText(this.actorsListingTv, actorsText);
            this.actorsListingTv.setVisibility(actorsVisibility);
            this.actorsTitle.setVisibility(actorsVisibility);
        }
        // Title text has its own bit, so changing the title does not recompute the actors
        // visibility, and changing the actors text does not rewrite the title.
        if ((dirtyFlags & 0x10004L) != 0) {
            TextViewBindingAdapter.setText(this.actorsTitle, actorTitle);
        }
        if ((dirtyFlags & 0x14000L) != 0) {
            // The close button text changes only through bit 0x4000 or a full refresh.
            TextViewBindingAdapter.setText(this.closePopupBt, closeIcon);
        }
        if ((dirtyFlags & 0x10001L) != 0) {
            // Writes the text before the visibility, both from the values computed above in this
            // same pass.
            TextViewBindingAdapter.setText(this.directorsListingTv, directorsText);
            this.directorsListingTv.setVisibility(directorsVisibility);
            this.directorsTitle.setVisibility(directorsVisibility);
        }
        if ((dirtyFlags & 0x10080L) != 0) {
            TextViewBindingAdapter.setText(this.directorsTitle, directorTitle);
        }
        if ((dirtyFlags & 0x10002L) != 0) {
            // Only the listing view's visibility changes here; no title view is hidden for genres.
            TextViewBindingAdapter.setText(this.genresListingTv, genresText);
            this.genresListingTv.setVisibility(genresVisibility);
        }
        if ((dirtyFlags & 0x10400L) != 0) {
            // A null asset gives a null name here, and the same null asset is still passed to
            // DetailsUtils on the next line.
            TextViewBindingAdapter.setText(this.mboundView2, assetName);
            // Receives the whole asset, not a single string.
            DetailsUtils.setMultipleInfoPopupMoreInfo(this.mboundView3, asset, false);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            TextViewBindingAdapter.setText(this.musicComposersListingTv, musicComposersText);
            this.musicComposersListingTv.setVisibility(musicComposersVisibility);
            this.musicComposersTitle.setVisibility(musicComposersVisibility);
        }
        if ((dirtyFlags & 0x10010L) != 0) {
            // The music composers title text follows bit 0x10.
            TextViewBindingAdapter.setText(this.musicComposersTitle, musicComposersTitle);
        }
        if ((dirtyFlags & 0x10040L) != 0) {
            TextViewBindingAdapter.setText(this.singersListingTv, singersText);
            this.singersListingTv.setVisibility(singersVisibility);
            this.singersTitle.setVisibility(singersVisibility);
        }
        if ((dirtyFlags & 0x10200L) != 0) {
            // The singers title text follows bit 0x200.
            TextViewBindingAdapter.setText(this.singersTitle, singersTitle);
        }
        if ((dirtyFlags & 0x10800L) != 0) {
            TextViewBindingAdapter.setText(this.songWritersListingTv, songWritersText);
            this.songWritersListingTv.setVisibility(songWritersVisibility);
            this.songWritersTitle.setVisibility(songWritersVisibility);
        }
        if ((dirtyFlags & 0x10020L) != 0) {
            // The song writers title text follows bit 0x20.
            TextViewBindingAdapter.setText(this.songWritersTitle, songWritersTitle);
        }
        if ((dirtyFlags & 0x10100L) != 0) {
            // The summary gets text only; its visibility is never changed by this class.
            TextViewBindingAdapter.setText(this.summaryTv, summaryText);
        }
        if ((dirtyFlags & 0x11000L) != 0) {
            // The writers visibility covers both writersListingTv and writersTitle.
            TextViewBindingAdapter.setText(this.writersListingTv, writersText);
            this.writersListingTv.setVisibility(writersVisibility);
            this.writersTitle.setVisibility(writersVisibility);
        }
        if ((dirtyFlags & 0x10008L) != 0) {
            // Only the title text is written; the title's visibility comes from the writers
            // listing block above.
            TextViewBindingAdapter.setText(this.writersTitle, writersTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
