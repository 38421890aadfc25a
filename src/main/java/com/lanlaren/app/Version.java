package com.lanlaren.app;

public class Version implements Comparable<Version> {

    public String version;

    /**
     * @param version
     *            String ex: 1.0.9
     */
    public Version(String version) {
        if (version == null) {
            throw new IllegalArgumentException("Version can not be null");
        }
        // Only digits separated by single dots are accepted: no sign, no empty part, no leading or
        // trailing dot.
        if (!version.matches("[0-9]+(\\.[0-9]+)*")) {
            throw new IllegalArgumentException("Invalid version format");
        }
        this.version = version;
    }

    /**
     * @return the version
     */
    public final String getVersion() {
        return version;
    }

    /**
     * @param other
     *            nullable
     */
    @Override
    public int compareTo(Version other) {
        // Any version sorts above null.
        if (other == null) {
            return 1;
        }

        String[] vals1 = getVersion().split("\\.");
        String[] vals2 = other.getVersion().split("\\.");
        int length = Math.max(vals1.length, vals2.length);
        // missing ordinals count as 0, e.g. "1.2" = "1.2.0"
        for (int i = 0; i < length; i++) {
            // Parts compare as numbers, so "1.10" is greater than "1.9" (10 > 9). A part larger
            // than Integer.MAX_VALUE makes parseInt throw NumberFormatException.
            int part1 = i < vals1.length ? Integer.parseInt(vals1[i]) : 0;
            int part2 = i < vals2.length ? Integer.parseInt(vals2[i]) : 0;
            if (part1 < part2) {
                return -1;
            }
            if (part1 > part2) {
                return 1;
            }
        }
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }

        if (this.getClass() != obj.getClass()) {
            return false;
        }
        // Equality follows compareTo, so "1.2" equals "1.2.0".
        return this.compareTo((Version)obj) == 0;
    }
}
