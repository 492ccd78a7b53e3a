/*
 * Serialises a Contents record, the largest model here, into an Android Parcel and back. write
 * lays out an identity key, then scalar fields, then lists that each start with a size (-1 for
 * null). It also writes nested records produced by the Genres, Image, Images, AgeRating,
 * VideoInfo, Scheduling, StoreProductIds and VideoProvider wrappers, and read consumes the same
 * sequence. Contents refers to Contents twice, through the seasons list and the series field, so
 * write and read call themselves recursively with one shared IdentityCollection. An instance
 * reached more than once is thus written once and comes back as a single object.
 */
package uk.brinerix.template.models.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for Contents. The IdentityCollection lets an instance that appears twice in
 * one parcel be written once and read back as the same object; read() must consume the fields
 * in the order write() puts them.
 */
public class Contents$$Parcelable implements Parcelable, ParcelWrapper<uk.brinerix.template.models.dto.Contents> {
    private uk.brinerix.template.models.dto.Contents object$$2;
    /**
     * Each createFromParcel starts a new IdentityCollection, so object sharing is rebuilt only
     * within one parcel.
     */
    public static final Creator<Contents$$Parcelable> CREATOR = new Creator<Contents$$Parcelable>() {

        @Override
        public Contents$$Parcelable createFromParcel(Parcel source$$1) {
            return new Contents$$Parcelable(read(source$$1, new IdentityCollection()));
        }

        @Override
        public Contents$$Parcelable[] newArray(int size$$0) {
            return new Contents$$Parcelable[size$$0];
        }
    };

    /**
     * Holds the given Contents by reference for a later writeToParcel.
     */
    public Contents$$Parcelable(uk.brinerix.template.models.dto.Contents object$$4) {
        object$$2 = object$$4;
    }

    @Override
    public void writeToParcel(Parcel destination$$0, int flags$$0) {
        // writeToParcel also uses a fresh collection. The recursive calls for seasons and series
        // pass the current one instead.
        write(object$$2, destination$$0, flags$$0, new IdentityCollection());
    }

    public static void write(uk.brinerix.template.models.dto.Contents object$$5, Parcel destination$$1, int flags$$1, IdentityCollection identityMap) {
        // -1 marks an instance not yet written through this collection. Any other key means its
        // full record is already in the parcel, and only the key is repeated.
        int key$$0$$ = identityMap.getKey(object$$5);
        if (key$$0$$ == (-1)) {
            // The newly assigned key comes before every field, which is what lets read tell a full
            // record from a repeat.
            destination$$1.writeInt(identityMap.put(object$$5));
            destination$$1.writeInt(object$$5.id);
            // The text fields go through writeString, which carries null as well as text, so a
            // missing description comes back null rather than empty.
            destination$$1.writeString(object$$5.type);
            destination$$1.writeString(object$$5.name);
            destination$$1.writeString(object$$5.subtitle);
            destination$$1.writeString(object$$5.description);
            destination$$1.writeString(object$$5.shortDescription);
            destination$$1.writeString(object$$5.detailsDescription);
            destination$$1.writeString(object$$5.remindersDescription);
            destination$$1.writeString(object$$5.notificationsDescription);
            destination$$1.writeInt(object$$5.length);
            // rating is the only float, and read must take it with readFloat at this same point or
            // every later field shifts.
            destination$$1.writeFloat(object$$5.rating);
            destination$$1.writeInt(object$$5.numberUsersRated);
            destination$$1.writeInt(object$$5.productionYear);
            // Each list is prefixed with its size, using -1 for null. A genres list of 2 writes 2
            // then two Genres records, while an empty list writes just 0.
            if (object$$5.genres == null) {
                destination$$1.writeInt(-1);
            } else {
                destination$$1.writeInt(object$$5.genres.size());
                for (uk.brinerix.template.models.dto.Genres item$$7 : object$$5.genres) {
                    uk.brinerix.template.models.dto.Genres$$Parcelable.write(item$$7, destination$$1, flags$$1, identityMap);
                }
            }
            if (object$$5.actors == null) {
                destination$$1.writeInt(-1);
            } else {
                destination$$1.writeInt(object$$5.actors.size());
                // Actor and director names are written inline as plain strings, not through a
                // wrapper. They carry no identity keys, so a repeated name is written each time.
                for (String item$$8 : object$$5.actors) {
                    destination$$1.writeString(item$$8);
                }
            }
            if (object$$5.directors == null) {
                destination$$1.writeInt(-1);
            } else {
                destination$$1.writeInt(object$$5.directors.size());
                for (String item$$9 : object$$5.directors) {
                    destination$$1.writeString(item$$9);
                }
            }
            // Booleans are stored as 1 or 0.
            destination$$1.writeInt(object$$5.freeToPlay ? 1 : 0);
            // The single nested records follow the same key-first scheme as this class, so an
            // Image or Images instance shared with another record in the parcel is written in full
            // once.
            uk.brinerix.template.models.dto.Image$$Parcelable.write(object$$5.image, destination$$1, flags$$1, identityMap);
            uk.brinerix.template.models.dto.Images$$Parcelable.write(object$$5.images, destination$$1, flags$$1, identityMap);
            // ageRating and selectedEpisodeAgeRating both use AgeRating$$Parcelable with this
            // collection, so an AgeRating object found in both lists is written in full only once.
            if (object$$5.ageRating == null) {
                destination$$1.writeInt(-1);
            } else {
                destination$$1.writeInt(object$$5.ageRating.size());
                for (uk.brinerix.template.models.dto.AgeRating item$$10 : object$$5.ageRating) {
                    uk.brinerix.template.models.dto.AgeRating$$Parcelable.write(item$$10, destination$$1, flags$$1, identityMap);
                }
            }
            if (object$$5.streams == null) {
                destination$$1.writeInt(-1);
            } else {
                destination$$1.writeInt(object$$5.streams.size());
                for (uk.brinerix.template.models.dto.VideoInfo item$$11 : object$$5.streams) {
                    uk.brinerix.template.models.dto.VideoInfo$$Parcelable.write(item$$11, destination$$1, flags$$1, identityMap);
                }
            }
            if (object$$5.scheduling == null) {
                destination$$1.writeInt(-1);
            } else {
                destination$$1.writeInt(object$$5.scheduling.size());
                for (uk.brinerix.template.models.dto.Scheduling item$$12 : object$$5.scheduling) {
                    uk.brinerix.template.models.dto.Scheduling$$Parcelable.write(item$$12, destination$$1, flags$$1, identityMap);
                }
            }
            destination$$1.writeString(object$$5.playlistId);
            destination$$1.writeString(object$$5.seriesId);
            destination$$1.writeString(object$$5.seasonId);
            destination$$1.writeInt(object$$5.seasonNumber);
            destination$$1.writeInt(object$$5.episodeNumber);
            destination$$1.writeInt(object$$5.channelNumber);
            // Each season is itself a Contents written by this same method. Nested seasons recurse
            // further, each adding a full record unless its instance already has a key.
            if (object$$5.seasons == null) {
                destination$$1.writeInt(-1);
            } else {
                destination$$1.writeInt(object$$5.seasons.size());
                for (uk.brinerix.template.models.dto.Contents item$$13 : object$$5.seasons) {
                    uk.brinerix.template.models.dto.Contents$$Parcelable.write(item$$13, destination$$1, flags$$1, identityMap);
                }
            }
            // eventStart and eventEnd are written as 64-bit longs and must be read back with
            // readLong at the matching place.
            destination$$1.writeLong(object$$5.eventStart);
            destination$$1.writeLong(object$$5.eventEnd);
            destination$$1.writeString(object$$5.eventStatus);
            destination$$1.writeString(object$$5.socialUrl);
            if (object$$5.storeProductIds == null) {
                destination$$1.writeInt(-1);
            } else {
                destination$$1.writeInt(object$$5.storeProductIds.size());
                for (uk.brinerix.template.models.dto.StoreProductIds item$$14 : object$$5.storeProductIds) {
                    uk.brinerix.template.models.dto.StoreProductIds$$Parcelable.write(item$$14, destination$$1, flags$$1, identityMap);
                }
            }
            // videoProvider is one nested record, not a list, so no size is written before it.
            uk.brinerix.template.models.dto.Contents$VideoProvider$$Parcelable.write(object$$5.videoProvider, destination$$1, flags$$1, identityMap);
            if (object$$5.selectedEpisodeAgeRating == null) {
                destination$$1.writeInt(-1);
            } else {
                destination$$1.writeInt(object$$5.selectedEpisodeAgeRating.size());
                for (uk.brinerix.template.models.dto.AgeRating item$$15 : object$$5.selectedEpisodeAgeRating) {
                    uk.brinerix.template.models.dto.AgeRating$$Parcelable.write(item$$15, destination$$1, flags$$1, identityMap);
                }
            }
            // series recurses into this method too. Since every Contents is put in the map before
            // its fields are written, a series that is an instance already being written gets only
            // its key. This stops a loop between a series and its seasons from recursing forever.
            uk.brinerix.template.models.dto.Contents$$Parcelable.write(object$$5.series, destination$$1, flags$$1, identityMap);
            // These two flags close the record, and read takes them in the same order.
            destination$$1.writeInt(object$$5.selected ? 1 : 0);
            destination$$1.writeInt(object$$5.isFavourite ? 1 : 0);
        } else {
            destination$$1.writeInt(key$$0$$);
        }
    }

    /**
     * 0 declares that the parcelled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the Contents held by this wrapper, either the one passed in or the one rebuilt by
     * the CREATOR.
     */
    @Override
    public uk.brinerix.template.models.dto.Contents getParcel() {
        return object$$2;
    }

    public static uk.brinerix.template.models.dto.Contents read(Parcel source$$0, IdentityCollection identityMap) {
        int key$$0$$ = source$$0.readInt();
        // A key already in the map returns the earlier instance, matching the key-only record that
        // write emits for repeats.
        if (identityMap.containsKey(key$$0$$)) {
            // A key still marked reserved ends reading with ParcelerRuntimeException instead of
            // handing back an object.
            if (identityMap.isReserved(key$$0$$)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((uk.brinerix.template.models.dto.Contents) identityMap.get(key$$0$$));
        } else {
            // The new Contents is put under a reserved key before its fields are read, so it is
            // already in the map while seasons and series are rebuilt recursively.
            int key$$0 = identityMap.reserve();
            uk.brinerix.template.models.dto.Contents object$$0 = new uk.brinerix.template.models.dto.Contents();
            identityMap.put(key$$0, object$$0);
            object$$0.id = source$$0.readInt();
            object$$0.type = source$$0.readString();
            object$$0.name = source$$0.readString();
            object$$0.subtitle = source$$0.readString();
            object$$0.description = source$$0.readString();
            object$$0.shortDescription = source$$0.readString();
            object$$0.detailsDescription = source$$0.readString();
            object$$0.remindersDescription = source$$0.readString();
            object$$0.notificationsDescription = source$$0.readString();
            object$$0.length = source$$0.readInt();
            object$$0.rating = source$$0.readFloat();
            object$$0.numberUsersRated = source$$0.readInt();
            object$$0.productionYear = source$$0.readInt();
            // Every list is decoded the same way: a negative size leaves the field null, 0 gives
            // an empty ArrayList, and n reads exactly n elements in order.
            int size$$16 = source$$0.readInt();
            java.util.ArrayList<uk.brinerix.template.models.dto.Genres> list$$17 = null;
            if (size$$16 >= 0) {
                list$$17 = new java.util.ArrayList<uk.brinerix.template.models.dto.Genres>(size$$16);
                for (int i$$18 = 0; i$$18 < size$$16; i$$18++) {
                    list$$17.add(uk.brinerix.template.models.dto.Genres$$Parcelable.read(source$$0, identityMap));
                }
            }
            object$$0.genres = list$$17;
            int size$$19 = source$$0.readInt();
            java.util.ArrayList<String> list$$20 = null;
            if (size$$19 >= 0) {
                list$$20 = new java.util.ArrayList<String>(size$$19);
                for (int i$$21 = 0; i$$21 < size$$19; i$$21++) {
                    list$$20.add(source$$0.readString());
                }
            }
            object$$0.actors = list$$20;
            int size$$22 = source$$0.readInt();
            java.util.ArrayList<String> list$$23 = null;
            if (size$$22 >= 0) {
                list$$23 = new java.util.ArrayList<String>(size$$22);
                for (int i$$24 = 0; i$$24 < size$$22; i$$24++) {
                    list$$23.add(source$$0.readString());
                }
            }
            object$$0.directors = list$$23;
            // Only a stored 1 reads as true.
            object$$0.freeToPlay = source$$0.readInt() == 1;
            // image and images are read in the same order write placed them, image first.
            object$$0.image = uk.brinerix.template.models.dto.Image$$Parcelable.read(source$$0, identityMap);
            object$$0.images = uk.brinerix.template.models.dto.Images$$Parcelable.read(source$$0, identityMap);
            int size$$25 = source$$0.readInt();
            java.util.ArrayList<uk.brinerix.template.models.dto.AgeRating> list$$26 = null;
            if (size$$25 >= 0) {
                list$$26 = new java.util.ArrayList<uk.brinerix.template.models.dto.AgeRating>(size$$25);
                for (int i$$27 = 0; i$$27 < size$$25; i$$27++) {
                    list$$26.add(uk.brinerix.template.models.dto.AgeRating$$Parcelable.read(source$$0, identityMap));
                }
            }
            object$$0.ageRating = list$$26;
            int size$$28 = source$$0.readInt();
            java.util.ArrayList<uk.brinerix.template.models.dto.VideoInfo> list$$29 = null;
            if (size$$28 >= 0) {
                list$$29 = new java.util.ArrayList<uk.brinerix.template.models.dto.VideoInfo>(size$$28);
                for (int i$$30 = 0; i$$30 < size$$28; i$$30++) {
                    list$$29.add(uk.brinerix.template.models.dto.VideoInfo$$Parcelable.read(source$$0, identityMap));
                }
            }
            object$$0.streams = list$$29;
            int size$$31 = source$$0.readInt();
            java.util.ArrayList<uk.brinerix.template.models.dto.Scheduling> list$$32 = null;
            if (size$$31 >= 0) {
                list$$32 = new java.util.ArrayList<uk.brinerix.template.models.dto.Scheduling>(size$$31);
                for (int i$$33 = 0; i$$33 < size$$31; i$$33++) {
                    list$$32.add(uk.brinerix.template.models.dto.Scheduling$$Parcelable.read(source$$0, identityMap));
                }
            }
            object$$0.scheduling = list$$32;
            // Three id strings and then three ints sit between scheduling and seasons, in the same
            // order in both methods.
            object$$0.playlistId = source$$0.readString();
            object$$0.seriesId = source$$0.readString();
            object$$0.seasonId = source$$0.readString();
            object$$0.seasonNumber = source$$0.readInt();
            object$$0.episodeNumber = source$$0.readInt();
            object$$0.channelNumber = source$$0.readInt();
            // The season elements are rebuilt by recursive read calls that share this collection.
            int size$$34 = source$$0.readInt();
            java.util.ArrayList<uk.brinerix.template.models.dto.Contents> list$$35 = null;
            if (size$$34 >= 0) {
                list$$35 = new java.util.ArrayList<uk.brinerix.template.models.dto.Contents>(size$$34);
                for (int i$$36 = 0; i$$36 < size$$34; i$$36++) {
                    list$$35.add(uk.brinerix.template.models.dto.Contents$$Parcelable.read(source$$0, identityMap));
                }
            }
            object$$0.seasons = list$$35;
            // Read as longs, matching writeLong.
            object$$0.eventStart = source$$0.readLong();
            object$$0.eventEnd = source$$0.readLong();
            object$$0.eventStatus = source$$0.readString();
            object$$0.socialUrl = source$$0.readString();
            int size$$37 = source$$0.readInt();
            java.util.ArrayList<uk.brinerix.template.models.dto.StoreProductIds> list$$38 = null;
            if (size$$37 >= 0) {
                list$$38 = new java.util.ArrayList<uk.brinerix.template.models.dto.StoreProductIds>(size$$37);
                for (int i$$39 = 0; i$$39 < size$$37; i$$39++) {
                    list$$38.add(uk.brinerix.template.models.dto.StoreProductIds$$Parcelable.read(source$$0, identityMap));
                }
            }
            object$$0.storeProductIds = list$$38;
            // videoProvider is read as one nested record with no size before it, matching write.
            object$$0.videoProvider = uk.brinerix.template.models.dto.Contents$VideoProvider$$Parcelable.read(source$$0, identityMap);
            int size$$40 = source$$0.readInt();
            java.util.ArrayList<uk.brinerix.template.models.dto.AgeRating> list$$41 = null;
            if (size$$40 >= 0) {
                list$$41 = new java.util.ArrayList<uk.brinerix.template.models.dto.AgeRating>(size$$40);
                for (int i$$42 = 0; i$$42 < size$$40; i$$42++) {
                    list$$41.add(uk.brinerix.template.models.dto.AgeRating$$Parcelable.read(source$$0, identityMap));
                }
            }
            object$$0.selectedEpisodeAgeRating = list$$41;
            // series is rebuilt by a recursive read. A key seen earlier in this parcel yields the
            // instance already in the map.
            object$$0.series = uk.brinerix.template.models.dto.Contents$$Parcelable.read(source$$0, identityMap);
            object$$0.selected = source$$0.readInt() == 1;
            object$$0.isFavourite = source$$0.readInt() == 1;
            // The object is filed under the key taken from the parcel only after its last field
            // has been read.
            identityMap.put(key$$0$$, object$$0);
            return object$$0;
        }
    }
}
