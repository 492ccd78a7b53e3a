package uk.brinerix.template.mvp.livetv;

import uk.brinerix.template.mvp.liveplayer.LivePlayerView;

/**
 * The live player fragment, which also checks a PIN for the channel at a list position.
 */
public interface LiveTvPlayerFragmentView extends LivePlayerView {
    void onPinCheckFromPlayerFragment(boolean isCorrect, String errorMessage, int position);
}
