/*
 * Lets the user rename the profile passed in the ARG_PROFILE extra. onCreate binds the layout,
 * creates the ChangeProfilePresenter, fills the bound profile, creates the progress dialog and
 * applies the background. A save click checks the typed name and hands it to the presenter. On
 * success, the bound profile is updated, along with the stored selected profile name if it is the
 * selected one, and then EditProfileActivity is opened with the changed profile and this screen
 * closes.
 */
package uk.brinerix.template.mvp.profiles.renameprofile;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.parceler.Parcels;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.databinding.ActivityRenameProfileBinding;
import uk.brinerix.template.models.dto.ProfilesResponse;
import uk.brinerix.template.mvp.base.BaseActivity;
import uk.brinerix.template.mvp.profiles.editprofile.EditProfileActivity;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.ImageUtils;
import uk.brinerix.template.utils.LocalConfigUtils;
import uk.brinerix.template.widgets.widgets.views.LoadingProgressDialog;

/**
 * Activity for renaming the profile selected.
 *
 */
public class RenameProfileActivity extends BaseActivity
		implements View.OnClickListener, ChangeProfileView {

	//Extras
	public static final String ARG_PROFILE = "ARG_PROFILE";
	//Data Binding
	private ActivityRenameProfileBinding binding;
	// MVP
	private ChangeProfilePresenter presenter;
	//Progress Dialog
	private LoadingProgressDialog progressDialog;

	//----------------------------------------------------------------------------------------------
	// ACTIVITY METHODS
	//----------------------------------------------------------------------------------------------

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		//Sensor landscape if tablet, sensor portrait if phone.
		setRequestedOrientation(App.isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
		//Get Extras
		Bundle args = getIntent().getExtras();

		//Setup layout and Action Bar
		binding = DataBindingUtil.setContentView(this, R.layout.activity_rename_profile);
		setupActionBar(binding.toolbar);
		// Some configurations show a close icon instead of the default up arrow for leaving the
		// screen.
		if(LocalConfigUtils.INSTANCE.useXAsBack()){
			getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
		}
		//Setup presenter
		presenter = new ChangeProfilePresenter(this, new CrmRepositoryImpl());
		//Fill profile if sent
		if(args != null && args.containsKey(ARG_PROFILE))
			binding.setProfile((ProfilesResponse.Profile) Parcels.unwrap(args.getParcelable(ARG_PROFILE)));
		//Load view styles
		loadViewStyles();
		//Set listeners
		binding.saveBt.setOnClickListener(this);

		// The background is either an image from the presenter's settings or a plain colour;
		// tablets take the vertical image URL and phones the horizontal one.
		if(presenter.isBackgroundImage()){
			if(App.isTablet)
				ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.getBackground().getVerticalImage().getUrlVertical(), false);
			else
				ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.getBackground().getHorizontalImage().getUrlHorizontal(), false);
		}else{
			// Color.parseColor throws IllegalArgumentException if the configured colour string
			// cannot be parsed.
			binding.renameRl.setBackgroundColor(Color.parseColor(presenter.getBackground().getBackgroundColor()));
		}
	}


	@Override
	public void onResume() {
		super.onResume();
		// Set in onResume so the translated title is applied again whenever the screen comes back
		// to the foreground.
		setTitle(presenter.loadString(getString(R.string.rename_profile_key)));
	}

	@Override
	protected void onDestroy() {
		// The dialog is dismissed before the activity is destroyed so its window is not left
		// attached to a finished activity.
		if(progressDialog != null)
			progressDialog.dismiss();
		super.onDestroy();
	}
	//----------------------------------------------------------------------------------------------
	// ACTIVITY METHODS
	//----------------------------------------------------------------------------------------------

	//----------------------------------------------------------------------------------------------
	// CLICK
	//----------------------------------------------------------------------------------------------

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.save_bt:
				// The trimmed input is compared case-sensitively with the current name: with
				// "Kids", typing "Kids  " is rejected with a toast, while "kids" goes ahead.
				if(binding.profileNameTiet.getText().toString().trim().equals(binding.getProfile().getName())) {
					Toast.makeText(this, presenter.loadString(getString(R.string.name_has_to_be_different_key)), Toast.LENGTH_SHORT).show();
					return;
				}

				// Both values go out as text/plain request bodies; the email comes from the
				// currently selected profile, not from the profile being renamed.
				RequestBody newProfileName =
						RequestBody.create(
								MediaType.parse("text/plain"), binding.profileNameTiet.getText().toString().trim());
				RequestBody email =
						RequestBody.create(
								MediaType.parse("text/plain"), presenter.getSelectedProfile().getEmail());
				presenter.changeProfileName(binding.getProfile().getId(), newProfileName, email);
				break;
		}
	}

	//----------------------------------------------------------------------------------------------
	// VIEW
	//----------------------------------------------------------------------------------------------
	@Override
	public void displayLoading(boolean loading) {
		// Calls that arrive before loadViewStyles has created the dialog are ignored.
		if(progressDialog == null)
			return;

		if(loading)
			progressDialog.show();
		else
			progressDialog.hide();
	}

	@Override
	public void onError(uk.brinerix.template.models.dto.Error error) {
		String errorMessage = error.getDescription();
		// Without an internet connection a generic no-internet message replaces the server's
		// description.
		Toast.makeText(this, AppUtils.hasInternet() ?
				errorMessage :presenter.loadString(getString(R.string.no_internet)), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onProfileChanged() {
		Toast.makeText(this, presenter.loadString(getString(R.string.profile_edited_key)), Toast.LENGTH_SHORT).show();
		// The call returns no data, so the local profile takes the same trimmed text that was
		// sent.
		binding.getProfile().setName(binding.profileNameTiet.getText().toString().trim());
		//If the current Selected profile is the one being renamed, rename the selected profile too
		if(binding.getProfile().getId() == presenter.getSelectedProfileId())
			presenter.renameSelectedProfileName(binding.getProfile().getName());

		// The edit screen is reopened carrying the renamed profile under the same ARG_PROFILE key.
		Intent intent = new Intent(this, EditProfileActivity.class);
		intent.putExtra(ARG_PROFILE, Parcels.wrap(binding.getProfile()));
		startActivity(intent);
		finish();
		super.onBackPressed();
	}

	//----------------------------------------------------------------------------------------------
	// PRIVATE METHODS
	//----------------------------------------------------------------------------------------------

	/**
	 * Load strings for the view.
	 * Create ProgressDialog instance to be used for each call.
	 */
	private void loadViewStyles(){
		//Progress Dialog
		progressDialog = new LoadingProgressDialog(this);
		// Load Strings
		binding.setSaveText(presenter.loadString(getString(R.string.save_key)));
		// Labels are resolved through presenter.loadString from a string resource key, as the
		// title and toasts are.
		binding.setProfileNameText(presenter.loadString(getString(R.string.profile_name_key)));
	}
}
