// Stand-in for licenseadapter 1.x (the registry serves only 2.x and 3.x, whose API the app does not
// call): one library with its author, link and licence.
package net.yslibrary.licenseadapter;

public class LicenseEntry {
    final String name;
    final String author;
    final String link;
    final String license;

    LicenseEntry(String name, String author, String link, String license) {
        this.name = name;
        this.author = author;
        this.link = link;
        this.license = license;
    }
}
