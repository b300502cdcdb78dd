// Stand-in for the payments SDK's base API result model (the SDK is not in the repo).
package com.solnofen.customuisdk.dataSource.models;

public class ResultInfo {
}
