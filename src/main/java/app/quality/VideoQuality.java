/*
 * Maps stream formats to their numeric itags, declared in the order VideoLauncher searches them,
 * highest resolution first.
 */
package app.quality;

public enum VideoQuality {
	MP4_1080_P (37),
	WEBM_1080_P (46),
	MP4_720_P (22),
	WEBM_720_P (45),
	FLV_480_P (35),
	WEBM_480_P (44),
	MP4_360_P (18),
	FLV_360_P (34),
    FLV_270_P(6),
	GP3_240_P (36),
	FLV_240_P (5),
	GP3_144_P (17);
	
	private final int itag;
	
	private VideoQuality(int tag) {
		itag = tag;
	}
	
	public int getItag() {
		return itag;
	}
}
