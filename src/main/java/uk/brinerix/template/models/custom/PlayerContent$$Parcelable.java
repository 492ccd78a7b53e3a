/*
 * Converts a PlayerContent to and from an Android Parcel by writing each field in a fixed order
 * and reading the values back in that same order. The static write and read methods share an
 * IdentityCollection that numbers each object once. An instance met again is stored as its number
 * only and is rebuilt as the same reference. Nested values (resize properties, video, contents,
 * age ratings, schedules) go through their own wrappers' write and read with the same collection.
 * CREATOR and writeToParcel start each top-level pass with a fresh collection, and getParcel hands
 * back the wrapped instance.
 */
package uk.brinerix.template.models.custom;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import uk.brinerix.template.widgets.utils.ImageUtils$ImageResizeProperties$$Parcelable;

public class PlayerContent$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.custom.PlayerContent>
{
private uk.brinerix.template.models.custom.PlayerContent playerContent$$0;
public static final Parcelable.Creator<uk.brinerix.template.models.custom.PlayerContent$$Parcelable> CREATOR = new Parcelable.Creator<uk.brinerix.template.models.custom.PlayerContent$$Parcelable>() {
@Override
public uk.brinerix.template.models.custom.PlayerContent$$Parcelable createFromParcel(Parcel parcel$$0)
{
// Each parcel is read with a new IdentityCollection, as writeToParcel writes with one, so identity
// numbers start over for every top-level object.
return new uk.brinerix.template.models.custom.PlayerContent$$Parcelable(read(parcel$$0, new IdentityCollection()));
}
@Override
public uk.brinerix.template.models.custom.PlayerContent$$Parcelable[] newArray(int size)
{
return new uk.brinerix.template.models.custom.PlayerContent$$Parcelable[size];
}
};

  public PlayerContent$$Parcelable(uk.brinerix.template.models.custom.PlayerContent playerContent$$2)
{
playerContent$$0 = playerContent$$2;
}

@Override
public void writeToParcel(Parcel parcel$$1, int flags)
{
write(playerContent$$0, parcel$$1, flags, new IdentityCollection());
}

  public static void write(uk.brinerix.template.models.custom.PlayerContent playerContent$$3, Parcel parcel$$4, int flags, IdentityCollection identityMap$$0)
{
// getKey returns -1 for an object not yet written in this pass; any other value means it was
// already written, so only its number goes out and read returns the earlier instance.
int identity$$0 = identityMap$$0.getKey(playerContent$$3);
if (identity$$0 != -1)
{
parcel$$4.writeInt(identity$$0);
}
 else
{
// A first sighting registers the object and writes its new number before the fields; read consumes
// the following values in exactly this order, so adding or reordering a field here needs the same
// change in read.
int identity$$1 = identityMap$$0.put(playerContent$$3);
parcel$$4.writeInt(identity$$1);
parcel$$4.writeString(playerContent$$3.playlistId);
// thumbnailResizeProperties is private in PlayerContent, so it is fetched by reflection under this
// string, which must match the field name.
ImageUtils$ImageResizeProperties$$Parcelable.write(InjectionUtil.getField(uk.brinerix.template.widgets.utils.ImageUtils.ImageResizeProperties.class, uk.brinerix.template.models.custom.PlayerContent.class, playerContent$$3, "thumbnailResizeProperties"), parcel$$4, flags, identityMap$$0);
parcel$$4.writeString(playerContent$$3.thumbnail);
// Booleans are written as 1 or 0 and read back as true only for 1.
parcel$$4.writeInt(playerContent$$3.isPlaying ? 1 : 0);
parcel$$4.writeInt(playerContent$$3.isOfflineMode ? 1 : 0);
parcel$$4.writeString(playerContent$$3.description);
uk.brinerix.template.models.dto.VideoInfo$$Parcelable.write(playerContent$$3.video, parcel$$4, flags, identityMap$$0);
// A null list is written as -1, and a list as its size followed by each element, so two ratings
// give 2 and then two entries; read turns a negative size back into null, keeping null distinct
// from empty.
if (playerContent$$3.ageRating == null)
{
parcel$$4.writeInt(-1);
}
 else
{
parcel$$4.writeInt(playerContent$$3.ageRating.size());
for (uk.brinerix.template.models.dto.AgeRating age$$0 : playerContent$$3.ageRating)
{
uk.brinerix.template.models.dto.AgeRating$$Parcelable.write(age$$0, parcel$$4, flags, identityMap$$0);
}
}
parcel$$4.writeString(playerContent$$3.title);
uk.brinerix.template.models.dto.Contents$$Parcelable.write(playerContent$$3.content, parcel$$4, flags, identityMap$$0);
parcel$$4.writeString(playerContent$$3.assetType);
parcel$$4.writeInt(playerContent$$3.isLoading ? 1 : 0);
parcel$$4.writeInt(playerContent$$3.isLive ? 1 : 0);
// The raw assetId field is written, not getAssetId(), so the series id substitution for episode
// trailers does not end up in the parcel.
parcel$$4.writeString(playerContent$$3.assetId);
parcel$$4.writeString(playerContent$$3.subtitle);
parcel$$4.writeInt(playerContent$$3.isSelected ? 1 : 0);
if (playerContent$$3.scheduling == null)
{
parcel$$4.writeInt(-1);
}
 else
{
parcel$$4.writeInt(playerContent$$3.scheduling.size());
for (uk.brinerix.template.models.dto.Scheduling sch$$0 : playerContent$$3.scheduling)
{
uk.brinerix.template.models.dto.Scheduling$$Parcelable.write(sch$$0, parcel$$4, flags, identityMap$$0);
}
}
parcel$$4.writeInt(playerContent$$3.isTrailer ? 1 : 0);
parcel$$4.writeInt(playerContent$$3.isFavourite ? 1 : 0);
}
}

@Override
public int describeContents()
{
// 0 declares no file descriptors among the contents.
return 0;
}

@Override
public uk.brinerix.template.models.custom.PlayerContent getParcel()
{
return playerContent$$0;
}

  public static uk.brinerix.template.models.custom.PlayerContent read(Parcel parcel$$5, IdentityCollection identityMap$$1)
{
int identity$$2 = parcel$$5.readInt();
// A known number is either a finished object, returned as a shared reference, or a reserved slot
// whose object is still being built, which marks a loop that read cannot resolve.
if (identityMap$$1.containsKey(identity$$2))
{
if (identityMap$$1.isReserved(identity$$2))
{
throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
}
return (uk.brinerix.template.models.custom.PlayerContent)identityMap$$1.get(identity$$2);
}
uk.brinerix.template.models.custom.PlayerContent playerContent$$5 = null;
// The slot is reserved and filled with the empty instance before any field is read, so nested
// values that point back to this object get this same reference.
int reservation$$0 = identityMap$$1.reserve();
uk.brinerix.template.models.custom.PlayerContent playerContent$$6 = new uk.brinerix.template.models.custom.PlayerContent();
identityMap$$1.put(reservation$$0, playerContent$$6);
playerContent$$6.playlistId = parcel$$5.readString();
InjectionUtil.setField(uk.brinerix.template.models.custom.PlayerContent.class, playerContent$$6, "thumbnailResizeProperties", ImageUtils$ImageResizeProperties$$Parcelable.read(parcel$$5, identityMap$$1));
playerContent$$6.thumbnail = parcel$$5.readString();
playerContent$$6.isPlaying = parcel$$5.readInt() == 1;
playerContent$$6.isOfflineMode = parcel$$5.readInt() == 1;
playerContent$$6.description = parcel$$5.readString();
playerContent$$6.video = uk.brinerix.template.models.dto.VideoInfo$$Parcelable.read(parcel$$5, identityMap$$1);
int size$$1 = parcel$$5.readInt();
java.util.List<uk.brinerix.template.models.dto.AgeRating> list$$0;
if (size$$1 < 0)
{
list$$0 = null;
}
 else
{
list$$0 = new java.util.ArrayList<uk.brinerix.template.models.dto.AgeRating>(size$$1);
for (int i$$0 = 0; i$$0 < size$$1; i$$0++)
{
list$$0.add(uk.brinerix.template.models.dto.AgeRating$$Parcelable.read(parcel$$5, identityMap$$1));
}
}
playerContent$$6.ageRating = list$$0;
playerContent$$6.title = parcel$$5.readString();
playerContent$$6.content = uk.brinerix.template.models.dto.Contents$$Parcelable.read(parcel$$5, identityMap$$1);
playerContent$$6.assetType = parcel$$5.readString();
playerContent$$6.isLoading = parcel$$5.readInt() == 1;
playerContent$$6.isLive = parcel$$5.readInt() == 1;
playerContent$$6.assetId = parcel$$5.readString();
playerContent$$6.subtitle = parcel$$5.readString();
playerContent$$6.isSelected = parcel$$5.readInt() == 1;
int size$$2 = parcel$$5.readInt();
java.util.List<uk.brinerix.template.models.dto.Scheduling> list$$1;
if (size$$2 < 0)
{
list$$1 = null;
}
 else
{
list$$1 = new java.util.ArrayList<uk.brinerix.template.models.dto.Scheduling>(size$$2);
for (int i$$1 = 0; i$$1 < size$$2; i$$1++)
{
list$$1.add(uk.brinerix.template.models.dto.Scheduling$$Parcelable.read(parcel$$5, identityMap$$1));
}
}
playerContent$$6.scheduling = list$$1;
playerContent$$6.isTrailer = parcel$$5.readInt() == 1;
playerContent$$6.isFavourite = parcel$$5.readInt() == 1;
playerContent$$5 = playerContent$$6;
// Stores the finished object under the number read from the parcel, so later back-references in
// the same parcel resolve to it.
identityMap$$1.put(identity$$2, playerContent$$5);
return playerContent$$5;
}
}
