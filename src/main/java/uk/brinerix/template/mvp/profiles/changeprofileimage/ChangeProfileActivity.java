/*
 * Lets the user choose a profile picture, either from a server-supplied avatar grid or from a
 * gallery or camera image. The chosen picture is then returned to the caller as an activity result
 * or, in edit mode, uploaded. onCreate reads the extras, styles the screen and asks the presenter
 * for avatars, which come back through onAvatars. A grid tap sets avatarSelected, while a picked
 * or captured image is checked for size, scaled, rotated and written to temp.png as
 * profileImageFile, clearing avatarSelected. The Done button prefers avatarSelected over
 * profileImageFile; in edit mode it calls presenter.updateProfile and waits for onProfileEdited to
 * return the refreshed profile and finish.
 */
package uk.brinerix.template.mvp.profiles.changeprofileimage;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.parceler.Parcels;

import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.adapters.AvatarAdapter;
import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.databinding.ActivityChangeProfilePictureBinding;
import uk.brinerix.template.models.dto.AvatarsResponse;
import uk.brinerix.template.models.dto.ProfilesResponse;
import uk.brinerix.template.mvp.base.BaseActivity;
import uk.brinerix.template.repositories.CrmRepositoryImpl;
import uk.brinerix.template.utils.ImageUtils;
import uk.brinerix.template.utils.ListUtils;
import uk.brinerix.template.utils.LocalConfigUtils;
import uk.brinerix.template.utils.PopupUtils;
import uk.brinerix.template.widgets.utils.DimensionUtils;
import uk.brinerix.template.widgets.widgets.decorators.ItemDecorator;

/**
 * Serves as the presenter's view, as the avatar grid's selection listener and as the click
 * listener for both the upload and done buttons.
 */
public class ChangeProfileActivity extends BaseActivity implements ChangeProfilePictureView, AvatarAdapter.OnAvatarSelectedListener, View.OnClickListener {

    //region Fields
    private static final String TAG = "ChangeProfileActivity";
    /**
     * The same key is read in onCreate as a wrapped URL string and written into the result as a
     * wrapped Avatar object.
     */
    public static final String CHANGE_IMAGE_AVATAR_INTENT = "CHANGE_IMAGE_AVATAR_INTENT";
    /**
     * Result key used outside edit mode when a local image was chosen; its value is uriFile, which
     * points at the written temp.png after processing.
     */
    public static final String CHANGE_IMAGE_URI_INTENT = "CHANGE_IMAGE_URI_INTENT";
    /**
     * When true, Done uploads the choice through the presenter instead of handing it back to the
     * caller.
     */
    public static final String EDIT_MODE_INTENT = "EDIT_MODE_INTENT";
    private ActivityChangeProfilePictureBinding binding;
    private ChangeProfilePicturePresenter presenter;
    private static final int READ_EXTERNAL_STORAGE_PERMISSION_REQUEST = 1;
    /**
     * onActivityResult compares only against GALLERY_REQUEST, so any other request code that
     * returns RESULT_OK is handled by the camera branch.
     */
    private static final int GALLERY_REQUEST = 2;
    /**
     * Content type for the plain-text multipart fields (name, email and avatar name).
     */
    private static final String MEDIA_TYPE = "text/plain";
    private static final int CAMERA_REQUEST = 9102;
    public static final int CHANGE_IMAGE_AVATAR_CODE = 200;
    /**
     * Set by a grid tap and cleared once a gallery or camera image is accepted; on Done it takes
     * priority over profileImageFile.
     */
    private AvatarsResponse.Avatar avatarSelected;
    private ProfilesResponse.Profile profileToEdit;
    /**
     * Latest image location; it is first the source Uri and is then repointed at the written file
     * so that the result extra refers to the processed image.
     */
    private Uri uriFile;
    /**
     * Only set after an image passes validation and is written; it is required for the multipart
     * upload in edit mode.
     */
    private File profileImageFile;
    private boolean isEditMode = false;
    //endregion

    //region onCreate
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tablets are held in landscape and phones in portrait, following the device sensor within
        // that orientation.
        setRequestedOrientation(App.isTablet ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

        //region View binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_profile_picture);
        setupActionBar(binding.toolbar);
        //endregion

        //region Initialize presenter
        presenter = new ChangeProfilePicturePresenter(this, new CrmRepositoryImpl());
        //endregion

        //region Extract intents
        String avatarUrl = null;
        // Each extra is optional and is read only when present, so a plain launch shows the screen
        // with no preset image.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("ARG_PROFILE_TO_EDIT")) {
            profileToEdit = Parcels.unwrap(getIntent().getExtras().getParcelable("ARG_PROFILE_TO_EDIT"));
        }
        if(getIntent().getExtras() != null && getIntent().getExtras().containsKey(EDIT_MODE_INTENT)){
            isEditMode = getIntent().getExtras().getBoolean(EDIT_MODE_INTENT);
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey(CHANGE_IMAGE_AVATAR_INTENT)) {
            avatarUrl = Parcels.unwrap(getIntent().getExtras().getParcelable(CHANGE_IMAGE_AVATAR_INTENT));
        }
        //endregion

        //region Setup views
        binding.uploadBt.setOnClickListener(this);
        binding.doneBt.setOnClickListener(this);
        // Button labels are looked up through the presenter using the string resource as a key
        // rather than being shown directly.
        binding.setUploadText(presenter.loadString(getString(R.string.upload_key)));
        binding.setDoneText(presenter.loadString(getString(R.string.rating_popup_confirm_button)));
        // Either a background image or a solid colour is applied; Color.parseColor throws
        // IllegalArgumentException if the configured colour string cannot be parsed.
        if (presenter.isBackgroundImage()) {
            if (App.isTablet) {
                ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.getBackground().getVerticalImage().getUrlVertical(), false);
            } else {
                ImageUtils.setImage(binding.backgroundLayout.backgroundIv, presenter.getBackground().getHorizontalImage().getUrlHorizontal(), false);
            }
        } else {
            binding.changeImageRl.setBackgroundColor(Color.parseColor(presenter.getBackground().getBackgroundColor()));
        }
        // An existing profile's image wins over a passed avatar URL when both extras are supplied.
        if (profileToEdit != null) {
            ImageUtils.setProfileImage(binding.profileIv, profileToEdit);
        } else if (avatarUrl != null) {
            Picasso.get().load(avatarUrl).into(binding.profileIv);
        }
        // Hides the spinner until loadAvatars shows it again for the request.
        displayIsLoadingAvatars(false);
        if (binding.avatarsRv.getAdapter() == null) {
            presenter.loadAvatars();
        }
        //endregion
    }
    //endregion

    //region onResume
    @Override
    public void onResume() {
        super.onResume();
        setTitle(presenter.loadString(this.getString(R.string.change_image_key)));
        setToolbarContentDescription(binding.toolbar, getString(R.string.appium_change_profile_picture_page_title), false);
    }
    //endregion

    //region Implemented methods

    @Override
    public void onAvatars(List<AvatarsResponse.Avatar> avatars) {
        // Defers setup until the root view has been measured, because its height is passed to the
        // AvatarAdapter.
        DimensionUtils.getViewDimensions(binding.rootView, (width, height) -> {
            final int avatarListViewItemColumns = getResources().getInteger(R.integer.avatar_list_num_columns);
            // The decoration and adapter are attached only once, so a second onAvatars call does
            // not stack extra spacing decorations.
            if (binding.avatarsRv.getAdapter() == null) {
                binding.avatarsRv.addItemDecoration(new ItemDecorator(this,
                        App.isTablet ? 16 : 12,
                        App.isTablet ? 20 : 15,
                        4, true));
                binding.avatarsRv.setAdapter(new AvatarAdapter(height, this));
            }
            // Columns are the smaller of the avatar count and the configured count. For example,
            // with 4 configured columns, 3 avatars give a 3-column grid and 10 give 4. With fewer
            // avatars than columns the layout manager is replaced each time; otherwise it is only
            // set when missing.
            if (binding.avatarsRv.getLayoutManager() == null || avatars.size() < avatarListViewItemColumns) {
                LinearLayoutManager linearLayoutManager = new GridLayoutManager(this, avatars.size() < avatarListViewItemColumns ? avatars.size() : avatarListViewItemColumns);
                binding.avatarsRv.setLayoutManager(linearLayoutManager);
            }
            ((AvatarAdapter) binding.avatarsRv.getAdapter()).setItems(avatars);
        });
    }

    @Override
    public void displayIsLoadingAvatars(boolean loading) {
        // The same progress bar is reused by the presenter while a profile update is running.
        binding.loadingAvatarsPb.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onErrorLoadingAvatars() {
        // The grid is simply left empty; the user can still upload an image.
        Log.w(TAG, "onErrorLoadingAvatars: Error loading avatars");
    }

    @Override
    public void onError(uk.brinerix.template.models.dto.Error error) {
        Toast.makeText(this, error.getDescription(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onProfileEdited(ProfilesResponse.Profile profile) {
        // Stores the refreshed profile, shows its image and returns it to the caller under
        // ARG_PROFILE_TO_EDIT before closing.
        profileToEdit = profile;
        ImageUtils.setProfileImage(binding.profileIv, profileToEdit);
        Toast.makeText(this, presenter.loadString(getString(R.string.profile_edited_key)), Toast.LENGTH_SHORT).show();
        Intent intent = new Intent();
        intent.putExtra("ARG_PROFILE_TO_EDIT", Parcels.wrap(profileToEdit));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onAvatarSelected(AvatarsResponse.Avatar avatar) {
        avatarSelected = avatar;
        // uriFile is cleared but profileImageFile is kept; Done still sends the avatar because
        // avatarSelected is checked first.
        uriFile = null;
        String avatarUrl = avatarSelected.getUrl();
        // Relative names are resolved under an avatars folder one level above the API base URL.
        // Any other value is loaded as given.
        if (Uri.parse(avatarSelected.getUrl()).isRelative()) {
            // Plain string concatenation: a base ending in "api/" with the name "a.png" yields
            // ".../api/../avatars/a.png", so the base URL must end with a slash.
            avatarUrl = ApiUtils.getBaseUrl() + "../" + "avatars" + "/" + avatarSelected.getUrl();
        }
        Picasso.get().load(avatarUrl).into(binding.profileIv);
    }
    //endregion

    //region onClick
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.upload_bt) {
            // The image source dialog is only offered once storage read permission is held;
            // otherwise the permission is requested and onRequestPermissionsResult continues the
            // flow.
            if (hasReadPermissions()) {
                displayCameraOrGalleryPopup();
            } else {
                // Runtime requests exist only from API 23; below that, permissions are granted at
                // install time.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, READ_EXTERNAL_STORAGE_PERMISSION_REQUEST);
                }
            }
        } else if (view.getId() == R.id.done_bt) {
            // If neither an avatar nor an image file has been chosen, tapping Done does nothing.
            if(avatarSelected!=null){
                if(isEditMode){
                    // Edit mode resends the current name and email (when the profile has one) as plain-text parts. It needs
                    // profileToEdit, so callers must supply ARG_PROFILE_TO_EDIT along with
                    // EDIT_MODE_INTENT.
                    RequestBody name = RequestBody.create(MediaType.parse(MEDIA_TYPE), profileToEdit.getName());
                    // A profile without an email sends a null part, leaving that field out of the
                    // request.
                    RequestBody email = profileToEdit.getEmail() == null ? null : RequestBody.create(MediaType.parse(MEDIA_TYPE), profileToEdit.getEmail());
                    // The avatar is sent by its name, which selects the presenter overload that
                    // takes a RequestBody.
                    RequestBody body = RequestBody.create(MediaType.parse(MEDIA_TYPE), avatarSelected.getName());
                    presenter.updateProfile(profileToEdit.getId(), name, email, body);
                }else{
                    Intent intent = new Intent();
                    intent.putExtra(CHANGE_IMAGE_AVATAR_INTENT, Parcels.wrap(avatarSelected));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }else{
                if(profileImageFile!=null){
                    if(isEditMode){
                        RequestBody name = RequestBody.create(MediaType.parse(MEDIA_TYPE), profileToEdit.getName());
                        RequestBody email = profileToEdit.getEmail() == null ? null : RequestBody.create(MediaType.parse(MEDIA_TYPE), profileToEdit.getEmail());
                        // The processed file is sent as the "image" form part, which selects the
                        // MultipartBody.Part overload.
                        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), profileImageFile);
                        MultipartBody.Part body = MultipartBody.Part.createFormData("image", profileImageFile.getName(), requestFile);
                        presenter.updateProfile(profileToEdit.getId(), name, email, body);
                    }else{
                        Intent intent = new Intent();
                        intent.putExtra(CHANGE_IMAGE_URI_INTENT, Parcels.wrap(uriFile));
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        }
    }

    private boolean hasReadPermissions() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private void displayCameraOrGalleryPopup() {
        // The first option opens the gallery and the second opens the camera.
        PopupUtils.displayAlertDialog(this,
                presenter.loadString(getString(R.string.upload_from_key)),
                presenter.loadString(this.getString(R.string.gallery_key)),
                presenter.loadString(this.getString(R.string.camera_key)),
                view -> openGallery(),
                view -> openCamera());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == READ_EXTERNAL_STORAGE_PERMISSION_REQUEST) {
            // When granted, the flow continues straight to the source dialog. When denied with no
            // rationale to show, which covers a permanent "don't ask again" denial, the app's
            // settings page is opened so the user can grant it there.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                displayCameraOrGalleryPopup();
            } else {
                if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    // The settings screen is started with the permission request code, and its
                    // result reaches onActivityResult.
                    startActivityForResult(intent, READ_EXTERNAL_STORAGE_PERMISSION_REQUEST);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks and captures are ignored and the current selection is kept.
        if (resultCode == RESULT_OK) {
            if (requestCode == GALLERY_REQUEST) {
                //region Handle Gallery Request
                Bitmap photo;
                // Some pickers return a thumbnail bitmap in the "data" extra; if there is none,
                // the full image is read from the returned content Uri instead.
                if (data.getExtras() != null && data.getExtras().containsKey("data")) {
                    photo = (Bitmap) data.getExtras().get("data");
                }else{
                    photo = null;
                }
                if (photo == null && data.getData() != null) {
                    uriFile = data.getData();
                    try {
                        // On IOException the photo stays null, and isValidBitmap then shows the
                        // error toast.
                        photo = MediaStore.Images.Media.getBitmap(this.getContentResolver(), uriFile);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if(photo!=null) {
                    // A thumbnail has no Uri, so it is inserted into the media store to give
                    // getOrientation a Uri to inspect.
                    uriFile = getImageUri(photo);
                }
                if (isValidBitmap(photo)) {
                    // Scales and rotates the image, then writes the result to temp.png and points
                    // uriFile at that file, so both Done paths use the processed image.
                    Bitmap bitmap = rotateBitmap(uriFile, photo);
                    if (bitmap != null) {
                        profileImageFile = convertBitmapToFile(bitmap);
                        uriFile = Uri.fromFile(profileImageFile);
                        binding.profileIv.setImageBitmap(bitmap);
                        // Clears the avatar choice so that Done sends this image, and clears the
                        // highlighted avatar in the grid to match.
                        avatarSelected = null;
                        if (binding.avatarsRv.getAdapter() != null) {
                            ((AvatarAdapter) binding.avatarsRv.getAdapter()).clearSelection();
                        }
                    }
                }
                //endregion
            } else {
                //region Handle Camera Request
                Bitmap photo = null;
                // Without an output location, the capture intent returns only a thumbnail in the
                // "data" extra.
                if (data.getExtras() != null && data.getExtras().containsKey("data")) {
                    photo = (Bitmap) data.getExtras().get("data");
                }
                if (isValidBitmap(photo)) {
                    try {
                        // The raw bitmap is written first so that getOrientation has a file Uri to
                        // read EXIF from; the rotated result then overwrites the same temp.png.
                        profileImageFile = convertBitmapToFile(photo);
                        uriFile = Uri.fromFile(profileImageFile);
                        photo = rotateBitmap(uriFile, photo);
                        if (photo == null) {
                            // If rotation yields nothing, the file written just above is left as
                            // profileImageFile and the preview is not updated.
                            return;
                        }
                        profileImageFile = convertBitmapToFile(photo);
                        uriFile = Uri.fromFile(profileImageFile);
                    }catch (NullPointerException e){
                        // The error is logged and execution continues, so the preview is still
                        // updated with whatever bitmap is held.
                        Log.w(TAG, e);
                    }
                    binding.profileIv.setImageBitmap(photo);
                    avatarSelected = null;
                    if (binding.avatarsRv.getAdapter() != null) {
                        ((AvatarAdapter) binding.avatarsRv.getAdapter()).clearSelection();
                    }
                }
                //endregion
            }
        }
    }

    /**
     * Scales to the configured width and height without keeping the aspect ratio, then applies the
     * rotation. For example, 1000×800 scaled to 300×400 and rotated 90 degrees gives a 400×300
     * bitmap. Returns null only for an invalid bitmap, and in that case a toast has also been
     * shown.
     */
    private Bitmap rotateBitmap(Uri uriFile, Bitmap bitmap) {
        if (isValidBitmap(bitmap)) {
            int finalWith = LocalConfigUtils.INSTANCE.getProfileImageWidthPx();
            int finalHeight = LocalConfigUtils.INSTANCE.getProfileImageHeightPx();
            ImageOrientation imageOrientation = getOrientation(uriFile);
            Matrix matrix = new Matrix();
            // UNDEFINED carries -1 and would tilt the image by one degree, so no rotation is
            // applied for it.
            if (imageOrientation != ImageOrientation.ORIENTATION_UNDEFINED) {
                matrix.postRotate(imageOrientation.getValue());
            }
            Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, finalWith, finalHeight, true);
            if (resizedBitmap != null) {
                return  Bitmap.createBitmap(resizedBitmap, 0, 0, finalWith, finalHeight, matrix, true);
            }
        }
        return null;
    }

    /**
     * Rejects a null bitmap or one whose in-memory size is above the configured limit, showing a
     * toast either way. For example, a 2000×1500 ARGB_8888 bitmap uses 12,000,000 bytes, about
     * 11.44 MB.
     */
    public boolean isValidBitmap(Bitmap image) {
        if (image == null) {
            Toast.makeText(this, presenter.loadString(getString(R.string.error_occurred_key)), Toast.LENGTH_SHORT).show();
            return false;
        }
        else if ((image.getByteCount() / 1024f / 1024f) > LocalConfigUtils.INSTANCE.getProfileImageMaxMbs()) {
            Toast.makeText(this, presenter.loadString(getString(R.string.image_too_big_key)), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private ImageOrientation getOrientation(Uri photoUri) {
        try (InputStream is = this.getContentResolver().openInputStream(photoUri)) {
            ExifInterface exif;
            // From API 25 onward EXIF is read from the Uri's stream; older versions read from
            // profileImageFile's path instead, and any failure there falls into the catch block.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M)
                exif = new ExifInterface(is);
            else
                exif = new ExifInterface(profileImageFile.getPath());
            // Flip, transpose and undefined EXIF values match no case and reach the throw below.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return ImageOrientation.ORIENTATION_90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return ImageOrientation.ORIENTATION_180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return ImageOrientation.ORIENTATION_270;
                case ExifInterface.ORIENTATION_NORMAL:
                    return ImageOrientation.ORIENTATION_0;
            }
            // Sends unmatched EXIF values into the same media-store fallback that is used for read
            // failures.
            throw new Exception();
        } catch (Exception e) {
            // Fall back to the orientation column of the media store
            Cursor cursor = this.getContentResolver().query(photoUri, new String[]{MediaStore.Images.ImageColumns.ORIENTATION}, null, null, null);
            if (cursor == null) {
                return ImageOrientation.ORIENTATION_UNDEFINED;
            } else {
                // Only a result of exactly one row is trusted; its value is mapped by getType, so
                // anything other than 0, 90, 180 or 270 becomes UNDEFINED.
                if (cursor.getCount() != 1) {
                    cursor.close();
                    return ImageOrientation.ORIENTATION_UNDEFINED;
                }
                cursor.moveToFirst();
                int orientation = cursor.getInt(0);
                cursor.close();
                return ImageOrientation.getType(orientation);
            }
        }
    }

    private File convertBitmapToFile(Bitmap bitmapImage) {
        File directory = getFilesDir();
        // A single fixed name in private storage, so each processed image overwrites the previous
        // one.
        File file = new File(directory, "temp.png");
        try {
            OutputStream fOut = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fOut);
            fOut.flush();
            fOut.close();
            return file;
        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), "Error writing bitmap", e);
        }
        // Returns null if the write fails.
        return null;
    }

    private Uri getImageUri(Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // Saves the bitmap into the shared media store under a title made unique by the current
        // time in milliseconds, and parses the returned Uri string.
        return Uri.parse(MediaStore.Images.Media.insertImage(this.getContentResolver(), inImage, "Title" + System.currentTimeMillis(), null));
    }

    private void openGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        // The pick action is wrapped in a chooser titled with the localised prompt.
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(Intent.createChooser(intent, presenter.loadString(getString(R.string.select_profile_image_key))), GALLERY_REQUEST);
    }

    private void openCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            // Covers a device with no app that can handle the capture intent.
            startActivityForResult(cameraIntent, CAMERA_REQUEST);
        } catch (Exception e) {
            Toast.makeText(this, presenter.loadString(getString(R.string.error_occurred_key)), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Maps rotation degrees to constants; UNDEFINED (-1) stands for an unknown orientation.
     */
    public enum ImageOrientation {
        ORIENTATION_0(0),
        ORIENTATION_90(90),
        ORIENTATION_180(180),
        ORIENTATION_270(270),
        ORIENTATION_UNDEFINED(-1);

        private int value;

        ImageOrientation(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static ImageOrientation getType(int value) {
            // Linear search over the constants by degree value, so 45 or -1 both give UNDEFINED.
            ImageOrientation imageOrientation = ListUtils.findFirstOrNull(Arrays.asList(values()), param -> value == param.getValue());
            if (imageOrientation != null) {
                return imageOrientation;
            }
            return ORIENTATION_UNDEFINED;
        }
    }
    //endregion
}
