// Stand-in for the tsy social SDK's share content type.
package com.tsy.sdk.social.share_media;

public interface IShareMedia {
}
