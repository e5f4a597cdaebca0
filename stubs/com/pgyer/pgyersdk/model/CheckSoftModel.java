// Stand-in for the Pgyer SDK's CheckSoftModel (an outside app-distribution service).
package com.pgyer.pgyersdk.model;

/**
 * The latest build's record, read from the update information (JSON keys = field names).
 */
public class CheckSoftModel {

    public String buildVersion;
    public String buildUpdateDescription;
    public String downloadURL;
    public boolean needForceUpdate;

    public String getBuildVersion() {
        return buildVersion;
    }

    public String getBuildUpdateDescription() {
        return buildUpdateDescription;
    }

    @Override
    public String toString() {
        return "CheckSoftModel{buildVersion='" + buildVersion + "', buildUpdateDescription='"
                + buildUpdateDescription + "', downloadURL='" + downloadURL + "', needForceUpdate="
                + needForceUpdate + "}";
    }
}
