/*
 * Screen for creating a profile or, when launched with a wrapped profile under
 * ARG_PROFILE_TO_EDIT, for changing that profile's image. onCreate picks the mode and builds a
 * CreateProfilePresenter over CrmRepositoryImpl. In create mode it also asks the presenter for
 * avatars so that a random one is shown. Tapping the image opens ChangeProfileActivity;
 * onActivityResult stores its result either in avatarSelected or as a scaled bitmap saved to
 * profileImageFile. onClick turns whichever is set into multipart request bodies for the
 * presenter, which answers through the CreateProfileView callbacks that drive the shared progress
 * dialog, toasts and closing the screen.
 */
package uk.brinerix.template.mvp.profiles.createprofile;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.parceler.Parcels;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.databinding.ActivityCreateProfileNewBinding;
import uk.brinerix.template.models.dto.AvatarsResponse;
import uk.brinerix.template.models.dto.Error;
import uk.brinerix.template.models.dto.ProfilesResponse;
import uk.brinerix.template.mvp.base.BaseActivity;
import uk.brinerix.template.mvp.profiles.changeprofileimage.ChangeProfileActivity;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.utils.AppUtils;
import uk.brinerix.template.utils.ImageUtils;
import uk.brinerix.template.utils.LocalConfigUtils;
import uk.brinerix.template.utils.ValidationUtils;
import uk.brinerix.template.widgets.widgets.views.LoadingProgressDialog;

public class CreateProfileActivity extends BaseActivity implements View.OnClickListener, CreateProfileView {

    private static final int READ_EXTERNAL_STORAGE_PERMISSION_REQUEST = 1;
    private static final String TAG = CreateProfileActivity.class.getSimpleName();
    /**
     * Intent extra key holding a Parcels-wrapped Profile. Its presence switches the screen into
     * edit mode, and it is forwarded unchanged to ChangeProfileActivity.
     */
    public static final String ARG_PROFILE_TO_EDIT = "ARG_PROFILE_TO_EDIT";

    private static final int GALLERY_REQUEST = 2;

    /**
     * editMode is set once in onCreate. occurredImageChange becomes true only after
     * ChangeProfileActivity returns a usable avatar or bitmap, and in edit mode it decides whether
     * confirm sends anything.
     */
    private boolean editMode, occurredImageChange = false;

    /**
     * Copied from the user configuration in onCreate. When false, the email and password fields
     * are hidden, skipped by validation and left out of create requests.
     */
    private boolean SUPPORTS_PROFILES_WITH_CREDENTIALS = false;

    private ActivityCreateProfileNewBinding binding;
    private CreateProfilePresenter presenter;

    private ProfilesResponse.Profile profileToEdit;
    /**
     * PNG written by convertBitmapToFile from a picked image. When non-null it takes priority over
     * avatarSelected in onClick.
     */
    private File profileImageFile;

    private LoadingProgressDialog progressDialog;

    /**
     * avatarName and avatarUrl describe the avatar currently shown, set by onAvatars or by an
     * avatar picked in ChangeProfileActivity. A relative URL is stored already resolved against
     * the API base URL.
     */
    private String avatarName = null;
    private String avatarUrl = null;

    /**
     * Avatar returned from ChangeProfileActivity; it stays null until one is picked there.
     */
    private AvatarsResponse.Avatar avatarSelected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(App.isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_profile_new);

        setupActionBar(binding.toolbar);
        setToolbarContentDescription(binding.toolbar, getString(R.string.appium_create_profile_page_title), false);

        Bundle args = getIntent().getExtras();
        if (args != null && args.containsKey(ARG_PROFILE_TO_EDIT)) {
            // Parcels.unwrap restores the Profile that the caller wrapped; edit mode relies on it
            // being non-null with a non-null image.
            profileToEdit = Parcels.unwrap(args.getParcelable(ARG_PROFILE_TO_EDIT));
            editMode = true;
        }

        // The presenter must exist before the credentials flag and loadViewStyles, because both
        // read through it. editMode must already be set, because loadViewStyles branches on it.
        presenter = new CreateProfilePresenter(this, new CrmRepositoryImpl());
        SUPPORTS_PROFILES_WITH_CREDENTIALS = presenter.getAppSettings().getUserConfigurations().supportsProfilesWithLogin();

        loadViewStyles();

        // Only create mode fetches avatars; edit mode shows the profile's existing image instead.
        if (!editMode) {
            presenter.loadAvatars();
        }

        binding.confirmBt.setOnClickListener(this);
        binding.profileIv.setOnClickListener(this);

        // Typing in a field hides that field's error label until the next validation on confirm.
        RxTextView.textChanges(binding.usernameTiet)
                .subscribe(charSequence -> {
                    binding.usernameError.setVisibility(View.INVISIBLE);
                });

        RxTextView.textChanges(binding.passwordTiet)
                .subscribe(charSequence -> binding.passwordError.setVisibility(View.INVISIBLE));

        // The keyboard's Done action on the password field runs the same confirm path as tapping
        // the button.
        binding.passwordTiet.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.confirmBt.performClick();
                return true;
            }
            return false;
        });

        // This runs after loadViewStyles, so it overrides the password visibility set there. In
        // edit mode email stays visible while password is hidden.
        if (SUPPORTS_PROFILES_WITH_CREDENTIALS) {
            binding.emailTil.setVisibility(View.VISIBLE);
            binding.emailError.setVisibility(View.VISIBLE);
            binding.passwordTil.setVisibility(editMode ? View.GONE : View.VISIBLE);
            binding.passwordError.setVisibility(editMode ? View.GONE : View.VISIBLE);
        } else {
            binding.emailTil.setVisibility(View.GONE);
            binding.emailError.setVisibility(View.GONE);
            binding.passwordTil.setVisibility(View.GONE);
            binding.passwordError.setVisibility(View.GONE);
        }

        // The background is either an image chosen by device type or a parsed colour string from
        // the presenter's background settings.
        if (presenter.isBackgroundImage()) {
            if (App.isTablet) {
                ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.getBackground().getVerticalImage().getUrlVertical(), false);
            } else {
                ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.getBackground().getHorizontalImage().getUrlHorizontal(), false);
            }
        } else {
            binding.createProfileRl.setBackgroundColor(Color.parseColor(presenter.getBackground().getBackgroundColor()));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setToolbar();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed so its window does not outlive the activity.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Creates the progress dialog used by both loading callbacks and binds the localised labels.
     * In edit mode it also loads the existing profile image with Picasso when that image has a
     * non-empty URL.
     */
    private void loadViewStyles() {
        progressDialog = new LoadingProgressDialog(this);

        if (binding.usernameTil != null) {
            binding.usernameTil.setVisibility(editMode ? View.GONE : View.VISIBLE);
        }
        if (binding.passwordTil != null) {
            binding.passwordTil.setVisibility(editMode ? View.GONE : View.VISIBLE);
        }

        binding.setUsernameText(presenter.loadString(getString(R.string.name_key)));
        binding.setEmailText(presenter.loadString(getString(R.string.username_key)));
        binding.setPasswordText(presenter.loadString(getString(R.string.password_key)));
        binding.setConfirmText(presenter.loadString(editMode ? getString(R.string.save_key) : getString(R.string.confirm)));

        if (editMode) {
            if (profileToEdit.getImage().getImageUrl() != null && !profileToEdit.getImage().getImageUrl().isEmpty()) {
                Picasso.get().load(profileToEdit.getImage().getImageUrl())
                        .into(binding.profileIv);
            }
        }
    }

    /**
     * Called from onResume. With logo navigation the title text is cleared; otherwise the logo
     * image is hidden and a localised title chosen by mode is shown.
     */
    private void setToolbar() {
        if (getSupportActionBar() == null) {
            return;
        }

        if (presenter.showLogoNavigation()) {
            getSupportActionBar().setTitle(null);
        } else {
            binding.imageToolbar.setVisibility(View.GONE);
            getSupportActionBar().setTitle(presenter.loadString(editMode ? getString(R.string.change_image_key) : getString(R.string.create_profile_key)));
        }
    }

    @Override
    public void onClick(View v) {
        // confirm_bt and create_bt run the same validation and submit logic.
        switch (v.getId()) {
            case R.id.confirm_bt:
            case R.id.create_bt:
                boolean isErrorEnabled = false;

                if (SUPPORTS_PROFILES_WITH_CREDENTIALS && !ValidationUtils.isValid(binding.emailTiet, 0)) {
                    binding.setEmailErrorText(presenter.loadString(getString(R.string.invalid_email_key)));
                    binding.emailError.setVisibility(View.VISIBLE);
                    isErrorEnabled = true;
                }

                if (SUPPORTS_PROFILES_WITH_CREDENTIALS && !editMode && !ValidationUtils.isValid(binding.passwordTiet, 2)) {
                    binding.setPasswordErrorText(presenter.loadString(getString(R.string.error)));
                    binding.passwordError.setVisibility(View.VISIBLE);
                    isErrorEnabled = true;
                }

                // Validation errors stop the flow only in create mode; in edit mode execution
                // continues to the image-change check below.
                if (isErrorEnabled && !editMode) {
                    return;
                }

                // In edit mode a request is sent only after the image changed. The name comes from
                // profileToEdit and the email from the presenter's user info, not from the input
                // fields.
                if (occurredImageChange && editMode) {
                    final RequestBody username = RequestBody.create(MediaType.parse("text/plain"), profileToEdit.getName());
                    final RequestBody email = RequestBody.create(MediaType.parse("text/plain"), presenter.getUserInfo().getEmail());
                    final RequestBody password = RequestBody.create(MediaType.parse("text/plain"), binding.passwordTiet.getText().toString().trim());
                    // A picked file wins over a picked avatar when both are set, because it is
                    // checked first.
                    if (profileImageFile != null) {
                        final RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), profileImageFile);
                        final MultipartBody.Part body = MultipartBody.Part.createFormData("image", profileImageFile.getName(), imageBody);
                        presenter.updateProfile(profileToEdit.getId(), username, email, body);
                    } else if (avatarSelected != null) {
                        final RequestBody profileImage = RequestBody.create(MediaType.parse("text/plain"), avatarSelected.getName());
                        final RequestBody profileName = RequestBody.create(MediaType.parse("text/plain"), profileToEdit.getName());
                        presenter.updateProfile(profileToEdit.getId(), username, profileName, profileImage);
                    }
                } else if (!editMode) {

                    // In create mode the profile name is the trimmed username field.
                    RequestBody profileName = RequestBody.create(MediaType.parse("text/plain"), binding.usernameTiet.getText().toString().trim());

                    // Create paths in priority order: an uploaded file sent as an image part, then
                    // an avatar picked in ChangeProfileActivity sent by name, then the randomly
                    // assigned avatar from onAvatars.
                    if (profileImageFile != null) {
                        final RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), profileImageFile);
                        final MultipartBody.Part body = MultipartBody.Part.createFormData("image", profileImageFile.getName(), imageBody);

                        RequestBody email = RequestBody.create(MediaType.parse("text/plain"), binding.emailTiet.getText().toString().trim());
                        // Password is sent only when credentials are supported; otherwise null is
                        // passed.
                        RequestBody password = SUPPORTS_PROFILES_WITH_CREDENTIALS ? RequestBody.create(MediaType.parse("text/plain"), binding.passwordTiet.getText().toString().trim()) : null;

                        presenter.createProfile(profileName, email, password, body);

                    } else if (avatarSelected != null) {

                        RequestBody profileImage = RequestBody.create(MediaType.parse("text/plain"), avatarSelected.getName());
                        RequestBody profileEmail = RequestBody.create(MediaType.parse("text/plain"), binding.emailTiet.getText().toString().trim());

                        presenter.createProfile(profileName, profileEmail, profileImage);

                    } else {
                        RequestBody profileEmail = SUPPORTS_PROFILES_WITH_CREDENTIALS ? RequestBody.create(MediaType.parse("text/plain"), binding.emailTiet.getText().toString().trim()) : null;
                        RequestBody profilePassword = SUPPORTS_PROFILES_WITH_CREDENTIALS ? RequestBody.create(MediaType.parse("text/plain"), binding.passwordTiet.getText().toString().trim()) : null;
                        MultipartBody.Part imageBody = null;
                        // avatarName is null when avatars failed to load or have not arrived yet.
                        // In that case createProfile is still called, with a null image part.
                        if (avatarName != null) {
                            imageBody = MultipartBody.Part.createFormData("avatar", avatarName);
                            presenter.createProfile(profileName, profileEmail, profilePassword, imageBody);
                        } else {
                            presenter.createProfile(profileName, profileEmail, profilePassword, imageBody);
                        }
                    }
                } else {
                    // Reached only in edit mode when no new image was picked.
                    Toast.makeText(this, presenter.loadString(getString(R.string.choose_different_image_key)), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.profile_iv:
                // Edit mode passes the whole profile; create mode passes only the current avatar
                // URL.
                Intent intent = new Intent(this, ChangeProfileActivity.class);
                if (editMode)
                    intent.putExtra(ARG_PROFILE_TO_EDIT, Parcels.wrap(profileToEdit));
                else
                    intent.putExtra("CHANGE_IMAGE_AVATAR_INTENT", Parcels.wrap(avatarUrl));
                startActivityForResult(intent, ChangeProfileActivity.CHANGE_IMAGE_AVATAR_CODE);
                break;
        }
    }

    @Override
    public void displayLoading(boolean showLoading) {
        if (progressDialog != null) {
            if (showLoading) {
                progressDialog.show();
            } else {
                progressDialog.hide();
            }
        }
    }

    @Override
    public void onError(Error error) {
        String message = error.getDescription();
        // Without a connection the server's description is replaced by a localised no-internet
        // message.
        if (!AppUtils.hasInternet()) {
            message = presenter.loadString(getString(R.string.no_internet));
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onProfileCreated() {
        Toast.makeText(this, presenter.loadString(editMode ? getString(R.string.profile_edited_key) : getString(R.string.profile_created_key)), Toast.LENGTH_SHORT).show();
        // Edit mode returns RESULT_OK to the caller and finishes. Create mode leaves through the
        // normal back navigation.
        if (editMode) {
            setResult(Activity.RESULT_OK, new Intent());
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onAvatars(List<AvatarsResponse.Avatar> avatars) {
        // floor(random * 10) gives 0 to 9, and the modulo keeps that within the list. With 3
        // avatars and a random value of 0.57, the index is 5 % 3 = 2. With more than ten avatars
        // only the first ten can be chosen. The presenter routes empty lists to
        // onErrorLoadingAvatars, so the size is never zero here.
        int number = (int) Math.floor(Math.random() * 10) % avatars.size();
        avatarName = avatars.get(number).getName();

        String url = avatars.get(number).getUrl();
        // Relative avatar URLs are treated as server-relative and resolved against the
        // API base URL. Any other URL is used as-is.
        if (Uri.parse(url).isRelative()) {
            avatarUrl = ApiUtils.getBaseUrl() + "../avatars/" + url;
        } else {
            avatarUrl = url;
        }

        // The chosen avatar is only shown here; it is sent later through avatarName in the default
        // create path.
        Picasso.get().load(avatarUrl).into(binding.profileIv);
    }

    @Override
    public void displayAvatarLoading(boolean showLoading) {
        if (progressDialog != null) {
            if (showLoading) {
                progressDialog.show();
            } else {
                progressDialog.hide();
            }
        }
    }

    @Override
    public void onErrorLoadingAvatars() {
        // Only logs the failure, so the image keeps its default and avatarName stays null.
        Log.w(TAG, "onErrorLoadingAvatars: Error loading avatars");
    }

    private boolean hasReadPermissions() {
        return (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == ChangeProfileActivity.CHANGE_IMAGE_AVATAR_CODE) {
            if (data != null) {
                if (data.hasExtra("CHANGE_IMAGE_AVATAR_INTENT")) {
                    avatarSelected = Parcels.unwrap(data.getParcelableExtra("CHANGE_IMAGE_AVATAR_INTENT"));
                    if (avatarSelected != null) {
                        occurredImageChange = true;
                        // The picked avatar is shown at once, and its name and resolved URL
                        // replace the randomly assigned ones.
                        ImageUtils.setAvatarImage(binding.profileIv, avatarSelected.getUrl());
                        String url = avatarSelected.getUrl();
                        // Here relativity is tested by URI parsing, as in
                        // onAvatars.
                        if (Uri.parse(url).isRelative()) {
                            avatarUrl = ApiUtils.getBaseUrl() + "../avatars/" + url;
                        } else {
                            avatarUrl = url;
                        }
                        avatarName = avatarSelected.getName();
                    }
                } else if (data.hasExtra("CHANGE_IMAGE_URI_INTENT")) {
                    Uri selectedImageUri = Parcels.unwrap(data.getParcelableExtra("CHANGE_IMAGE_URI_INTENT"));

                    Bitmap bitmap = null;
                    try {
                        // If the URI cannot be read, the IOException leaves bitmap null and the
                        // error toast below is shown.
                        bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImageUri);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    if (bitmap == null) {
                        Toast.makeText(this, presenter.loadString(getString(R.string.error_occurred_key)), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Scaling to the configured pixel size ignores the source's aspect ratio and
                    // uses no filtering.
                    Bitmap resized = Bitmap.createScaledBitmap(bitmap, LocalConfigUtils.INSTANCE.getProfileImageWidthPx(),
                            LocalConfigUtils.INSTANCE.getProfileImageHeightPx(), false);
                    occurredImageChange = true;
                    binding.profileIv.setImageBitmap(resized);
                    // If writing fails, profileImageFile becomes null and onClick falls back to
                    // the avatar paths.
                    profileImageFile = convertBitmapToFile(resized);
                }
            }
        }
    }

    /**
     * Writes to a fixed temp.png in the app's private files directory, so each pick overwrites the
     * last. Returns null if any step throws. The quality value 100 has no effect, because PNG is
     * lossless.
     */
    private File convertBitmapToFile(Bitmap bitmap) {
        Context wrapper = this;

        File file = wrapper.getFilesDir();
        file = new File(file, "temp.png");

        try {
            OutputStream stream = null;
            stream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();
            stream.close();

            return file;
        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), "Error writing bitmap", e);
        }

        return null;
    }
}
