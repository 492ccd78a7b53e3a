/*
 * Loads images from URLs or resources into ImageViews through Picasso. Variants add a fade-in,
 * blur, screen-size downscaling, a gradient fade, placeholders or a progress bar. The many
 * setImage overloads all end in one method that picks a URL, shows an optional progress bar and
 * retries once with a fallback URL on error. Loads that use a Target rather than an ImageView keep
 * the target in a shared static set from onPrepareLoad until the load ends, because Picasso holds
 * targets weakly. Relative profile and avatar paths are resolved against the API base URL.
 */
package uk.brinerix.template.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

import java.util.HashSet;
import java.util.Set;

import jp.wasabeef.picasso.transformations.BlurTransformation;

import uk.brinerix.template.R;
import uk.brinerix.template.api.utils.ApiUtils;
import uk.brinerix.template.models.dto.ProfilesResponse;
import uk.brinerix.template.widgets.utils.ImageUtils.ImageResizeProperties;

public class ImageUtils {
  private static final int LOGO_FADE_IN_ANIMATION_TIME_MS = 1000;
  // Picasso holds targets weakly; pending targets are kept here until their load ends.
  private static final Set<Target> PENDING_TARGETS = new HashSet<>();

  public static void loadImageWithFadeInAnimation(Context context, ImageView imageView, String imageUrl) {
    // A null or empty URL leaves the view unchanged.
    if (imageUrl != null && !imageUrl.isEmpty()) {
      Target target = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
          PENDING_TARGETS.remove(this);
          // Fades the view from fully transparent to opaque over one second, slowing toward the
          // end.
          Animation fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
          fadeInAnimation.setInterpolator(new DecelerateInterpolator());
          fadeInAnimation.setDuration(LOGO_FADE_IN_ANIMATION_TIME_MS);

          AnimationSet animation = new AnimationSet(false);
          animation.addAnimation(fadeInAnimation);
          imageView.setImageBitmap(bitmap);
          // setAnimation only attaches the animation; it plays when the view next draws and is not
          // started here.
          imageView.setAnimation(animation);
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
          PENDING_TARGETS.remove(this);
          Log.i("onBitmapFailed", "onBitmapFailed: ");
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
          // The target is added before the load starts so that it stays reachable while Picasso
          // works; onBitmapLoaded or onBitmapFailed removes it.
          PENDING_TARGETS.add(this);
        }
      };

      Picasso.get().load(imageUrl).into(target);
    }
  }

  public static void setImage(ImageView imageView, String defaultImageUrl) {
    setImage(imageView, null, defaultImageUrl);
  }

  public static void setImage(ImageView imageView, String defaultImageUrl, boolean withDefPlaceHolder) {
    setImage(imageView, null, (ImageResizeProperties) null, defaultImageUrl, withDefPlaceHolder);
  }

  public static void setImage(ImageView imageView, ProgressBar progressBar, String defaultImageUrl) {
    setImage(imageView, progressBar, (ImageResizeProperties) null, defaultImageUrl, true);
  }

  public static void setCastImage(ImageView imageView, ImageResizeProperties resizeProperties) {
    // cast_image serves as both the placeholder and the error image.
    setImage(imageView, null, resizeProperties, null, R.drawable.cast_image);
  }

  public static void setImage(ImageView imageView, ImageResizeProperties imageResizeProperties) {
    setImage(imageView, null, imageResizeProperties, null, true);
  }

  public static void setImage(ImageView imageView, ProgressBar progressBar, ImageResizeProperties imageResizeProperties) {
    setImage(imageView, progressBar, imageResizeProperties, null, true);
  }

  public static void setImage(ImageView imageView, ProgressBar progressBar, ImageResizeProperties imageResizeProperties, String defaultImageUrl, boolean withDefPlaceHolder) {
    // false maps to 0, which the next overload treats as "no placeholder".
    setImage(imageView, progressBar, imageResizeProperties, defaultImageUrl, withDefPlaceHolder ? R.drawable.placeholder_featured : 0);
  }

  public static void setImage(ImageView imageView, ProgressBar progressBar, ImageResizeProperties imageResizeProperties, String defaultImageUrl, Integer placeHolderRes) {
    ImageResizeProperties properties;
    // A non-empty defaultImageUrl wins over imageResizeProperties. It is wrapped in a new
    // properties object so that both paths read the URL through getResizeUrl.
    if (defaultImageUrl != null && !defaultImageUrl.isEmpty()) {
      properties = new ImageResizeProperties(defaultImageUrl, "", 0, 0);
    } else {
      properties = imageResizeProperties;
    }

    // With no properties or no URL, nothing loads and the progress bar is not shown.
    if (properties == null) {
      return;
    }

    String url = properties.getResizeUrl();

    if (url == null || url.isEmpty()) {
      return;
    }

    Picasso picasso = Picasso.get();
    // The transformer is applied at once with null. It shows the progress bar and builds the
    // request; when a placeholder is given, it doubles as the error image.
    RequestCreator requestCreator = ((ListUtils.Transformer<Void, RequestCreator>) v -> {
      if (progressBar != null) {
        progressBar.setVisibility(View.VISIBLE);
      }

      if (placeHolderRes == null || placeHolderRes == 0) {
        return picasso.load(url);
      }

      return picasso.load(url).placeholder(placeHolderRes).error(placeHolderRes);
    }).apply(null);

    requestCreator.into(imageView, new Callback() {
      @Override
      public void onSuccess() {
        if (progressBar != null) {
          progressBar.setVisibility(View.GONE);
        }
      }

      @Override
      public void onError(Exception e) {
        // retry once with the original properties' default url
        if (imageResizeProperties != null && imageResizeProperties.getDefaultUrl() != null && !imageResizeProperties.getDefaultUrl().isEmpty()) {
          // The retry passes null properties, so its own onError cannot retry again and only hides
          // the progress bar; there is at most one retry. For example, if a resize URL fails and
          // defaultUrl is set, defaultUrl is loaded with the same placeholder.
          setImage(imageView, progressBar, null, imageResizeProperties.getDefaultUrl(), placeHolderRes);
        } else if (progressBar != null) {
          progressBar.setVisibility(View.GONE);
        }
      }
    });
  }

  public static void setImageWithTranslucentGradient(ImageView imageView, Bitmap bmp, float transparencyStartPosition, float transitionSpace) {
    int bitmapWidth;
    int bitmapHeight;

    try {
      bitmapWidth = bmp.getWidth();
      bitmapHeight = bmp.getHeight();

      // A null bitmap throws NullPointerException above, and a zero size is turned into an
      // exception here, so both cases return without touching the view.
      if (bitmapWidth == 0 || bitmapHeight == 0) {
        throw new IllegalArgumentException();
      }
    } catch (NullPointerException | IllegalArgumentException e) {
      return;
    }

    Bitmap result = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
    Canvas mCanvas = new Canvas(result);
    Paint paint = new Paint();
    // Sets up a vertical gradient over the bitmap's height. It is white_20 from the top down to
    // transparencyStartPosition - transitionSpace, blends to white at transparencyStartPosition,
    // then stays white to the bottom. With 0.6 and 0.2 the stops are 0, 0.4, 0.6 and 1, so the
    // fade runs from 40% to 60% of the height. Stops should increase, so transitionSpace should
    // not exceed transparencyStartPosition.
    paint.setShader(new LinearGradient(0, 0, 0, bitmapHeight,
        new int[]{
            imageView.getResources().getColor(R.color.white_20),
            imageView.getResources().getColor(R.color.white_20),
            imageView.getResources().getColor(R.color.white),
            imageView.getResources().getColor(R.color.white)
        },
        new float[]{0, transparencyStartPosition - transitionSpace, transparencyStartPosition, 1},
        Shader.TileMode.REPEAT));

    // DST_IN keeps the bitmap's colours and multiplies its alpha by the gradient's alpha, so only
    // the alpha of these colours matters.
    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

    if (bmp != null) {
      // The bitmap is drawn first so that the rectangle drawn next masks it.
      mCanvas.drawBitmap(bmp, 0, 0, null);
      mCanvas.drawRect(0, 0, bitmapWidth, bitmapHeight, paint);
    }

    imageView.setImageBitmap(result);
  }

  public static void setImageWithBlur(ImageView imageView, String imageUrl) {
    setImageWithBlurWithCallback(imageView, imageUrl, null);
  }

  public static void setImageWithBlurWithCallback(ImageView imageView, String imageUrl, ImageLoadedCallback imageLoadedCallback) {
    // The image is loaded through a blur transformation with no placeholder, and a failure shows
    // placeholder_featured. The callback reports true or false, but it is never called when the
    // URL is null or empty.
    if (imageUrl != null && !imageUrl.isEmpty()) {
      Picasso.get()
          .load(imageUrl)
          .transform(new BlurTransformation(imageView.getContext(), 12, 12))
          .noPlaceholder()
          .error(R.drawable.placeholder_featured)
          .into(imageView, new Callback() {
            @Override
            public void onSuccess() {
              if (imageLoadedCallback != null) {
                imageLoadedCallback.onImageLoaded(true);
              }
            }

            @Override
            public void onError(Exception e) {
              if (imageLoadedCallback != null) {
                imageLoadedCallback.onImageLoaded(false);
              }
            }
          });
    }
  }

  public static void setImageNoPlaceholder(ImageView imageView, String imageUrl) {
    setImageNoPlaceholderWithCallback(imageView, imageUrl, null);
  }

  public static void setImageNoPlaceholderWithCallback(ImageView imageView, String imageUrl, ImageLoadedCallback imageLoadedCallback) {
    if (imageUrl != null && !imageUrl.isEmpty()) {
      // The image is resized to fit inside the screen while keeping its aspect ratio, and it is
      // only ever shrunk. A 4000x3000 image on a 1080x1920 screen becomes 1080x810, while a
      // 500x400 image stays as it is.
      Picasso.get()
          .load(imageUrl)
          .noPlaceholder()
          .resize(Resources.getSystem().getDisplayMetrics().widthPixels, Resources.getSystem().getDisplayMetrics().heightPixels)
          .centerInside()
          .onlyScaleDown()
          .into(imageView, new Callback() {
            @Override
            public void onSuccess() {
              if (imageLoadedCallback != null) {
                imageLoadedCallback.onImageLoaded(true);
              }
            }

            @Override
            public void onError(Exception e) {
              if (imageLoadedCallback != null) {
                imageLoadedCallback.onImageLoaded(false);
              }
            }
          });
    }
  }

  public static void setPlayerImage(ImageView imageView, ImageResizeProperties imageResizeProperties) {
    // The properties are read with no null check, so they must not be null. A Target is used, so
    // the bitmap and the placeholder are set by hand in the callbacks.
    Picasso.get()
        .load(imageResizeProperties.getResizeUrl())
        .placeholder(R.drawable.placeholder_featured)
        .into(new Target() {
          @Override
          public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            PENDING_TARGETS.remove(this);
            imageView.setImageBitmap(bitmap);
          }

          @Override
          public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            PENDING_TARGETS.remove(this);
          }

          @Override
          public void onPrepareLoad(Drawable placeHolderDrawable) {
            // A null url starts no load, so no later callback would remove the target.
            if (imageResizeProperties.getResizeUrl() != null) {
              PENDING_TARGETS.add(this);
            }
            // A Target receives the placeholder as a drawable instead of having it applied, so it
            // is set on the view here.
            imageView.setImageDrawable(placeHolderDrawable);
          }
        });
  }

  public static void setProfileImage(ImageView imageView, ProfilesResponse.Profile profile) {
    // The image URL is tried first, then the avatar URL, then the bundled avatar_default drawable.
    // Every branch uses icdefaultavatar as both placeholder and error image.
    if (profile != null && profile.getImage() != null && profile.getImage().getImageUrl() != null && !profile.getImage().getImageUrl().isEmpty()) {
      // A relative path is joined to the API base URL through "..", so "img/p.png" becomes
      // getBaseUrl() + "../img/p.png". An absolute URL loads as given.
      String url = Uri.parse(profile.getImage().getImageUrl()).isRelative() ? ApiUtils.getBaseUrl() + ".." + "/" + profile.getImage().getImageUrl() : profile.getImage().getImageUrl();

      Picasso.get()
          .load(url)
          .placeholder(R.drawable.icdefaultavatar)
          .error(R.drawable.icdefaultavatar)
          .into(imageView);
    } else if (profile != null && profile.getAvatar() != null && profile.getAvatar().getUrl() != null && !profile.getAvatar().getUrl().isEmpty()) {
      // Relative avatar paths also get an "avatars/" segment, so "a.png" becomes getBaseUrl() +
      // "../avatars/a.png".
      String url = Uri.parse(profile.getAvatar().getUrl()).isRelative() ? ApiUtils.getBaseUrl() + ".." + "/" + "avatars/" + profile.getAvatar().getUrl() : profile.getAvatar().getUrl();

      Picasso.get()
          .load(url)
          .placeholder(R.drawable.icdefaultavatar)
          .error(R.drawable.icdefaultavatar)
          .into(imageView);
    } else {
      Picasso.get()
          .load(R.drawable.avatar_default)
          .placeholder(R.drawable.icdefaultavatar)
          .error(R.drawable.icdefaultavatar)
          .into(imageView);
    }
  }

  public static void setAvatarImage(ImageView imageView, String avatarImageUrl) {
    // A null or empty URL leaves the current image in place. Relative URLs resolve the same way as
    // avatar paths in setProfileImage, and placeholder_square is shown while loading and on error.
    if (avatarImageUrl != null && !avatarImageUrl.isEmpty()) {
      String url = Uri.parse(avatarImageUrl).isRelative() ? ApiUtils.getBaseUrl() + ".." + "/" + "avatars/" + avatarImageUrl : avatarImageUrl;

      Picasso.get().load(url).placeholder(R.drawable.placeholder_square).error(R.drawable.placeholder_square).into(imageView);
    }
  }

  public interface ImageLoadedCallback {
    void onImageLoaded(boolean successful);
  }
}
