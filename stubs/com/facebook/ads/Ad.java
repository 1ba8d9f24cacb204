// Stand-in for the Facebook Audience Network ad SDK: fills every request at once with a blank ad.
package com.facebook.ads;

public interface Ad {
}
