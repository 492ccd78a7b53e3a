/*
 * Builds the screen in two layers: the activity layout becomes the content, and the text layout is
 * inflated into its root to hold the title and message. Both texts come only from the local
 * config, so the screen can be filled with no network.
 */
package uk.brinerix.template.mvp.offline;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ActivityOfflineScreenBinding;
import uk.brinerix.template.databinding.OfflineTextLayoutBinding;
import uk.brinerix.template.models.custom.OfflineObject;
import uk.brinerix.template.utils.LocalConfigUtils;

/**
 * Shown by the splash screen when there is no connection: the title and description of the local
 * config file's offline_screen entry.
 */
public class OfflineScreenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityOfflineScreenBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_offline_screen);
        // Passing true attaches the text layout to the root at once; the cast is needed because
        // the binding exposes its root as a plain View.
        OfflineTextLayoutBinding text = OfflineTextLayoutBinding.inflate(getLayoutInflater(), (ViewGroup) binding.getRoot(), true);
        OfflineObject offline = LocalConfigUtils.INSTANCE.getOfflineObject();
        // With no offline entry in the config, the two text views keep whatever the layout
        // declares.
        if (offline != null) {
            text.offlineTitleTv.setText(offline.getTitle());
            text.offlineMessageTv.setText(offline.getDescription());
        }
    }
}
