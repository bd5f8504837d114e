// Stand-in for licenseadapter 1.x (the registry serves only 2.x and 3.x, whose API the app does not
// call): builds the entries; the licence texts of GitHub entries would come from GitHub, which this
// machine cannot reach, so load() leaves the entries as they are listed.
package net.yslibrary.licenseadapter;

import java.util.List;

public final class Licenses {
    public static final String LICENSE_APACHE_V2 = "Apache License V2.0";

    private Licenses() {
    }

    public static LicenseEntry noContent(String name, String author, String url) {
        return new LicenseEntry(name, author, url, null);
    }

    /** repository is "owner/name"; the licence is the named file or licence of that repository. */
    public static LicenseEntry fromGitHub(String repository, String licenseFile) {
        String[] parts = repository.split("/", 2);
        return new LicenseEntry(parts[parts.length - 1], parts[0], "https://github.com/" + repository, licenseFile);
    }

    public static void load(List<LicenseEntry> entries) {
    }
}
