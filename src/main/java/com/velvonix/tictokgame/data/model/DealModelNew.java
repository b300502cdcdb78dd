/*
 * Gson-mapped, Serializable description of one deal: each annotated field is filled from the JSON
 * key named in its annotation, and plain getters and setters expose a subset of them. isLocalGame
 * combines assetUrl and gameEngine to decide whether the game is local, comparing the engine code
 * with GameEngine constants. Fields without a getter can be read only from this package or by
 * reflection.
 */
package com.velvonix.tictokgame.data.model;

import com.google.gson.annotations.SerializedName;
import com.cydeno.util.GameEngine;

import java.io.Serializable;

public class DealModelNew implements Serializable {

    @SerializedName("DEALSID")
    String id;

    @SerializedName("QTIME")
    long gameTime;

    @SerializedName("GAME_ICON_URL")
    String imageUrl;

    @SerializedName("NO_OF_QUESTION")
    int questionCount;

    @SerializedName("PLAY_AMOUNT")
    float playAmount;

    @SerializedName("PAY_AMOUNT")
    float payableAmount;

    @SerializedName("PRIZE_AMOUNT")
    String PrizeAmount;

    @SerializedName("PRIZE_POOL")
    String prizePool;

    @SerializedName("TOTAL_PLAYERS")
    String totalPlayers;

    @SerializedName("TOTAL_WINNERS")
    String dealWinnerCounts;

    @SerializedName("USER_RANK")
    String userRank;

    @SerializedName("GAME_DOWNLOAD_URL")
    String gameUrl;

    /**
     * Gson creates the object through the implicit no-arg constructor, so downloadUrl, score,
     * feeType, winType and isPrivateGame keep these initial values when their keys are missing
     * from the JSON.
     */
    @SerializedName("DOWNLOAD_URL")
    String downloadUrl = "";

    @SerializedName("DEAL_TYPENAME")
    String title;

    @SerializedName("DEALTYPE_ID")
    int gameType;

    @SerializedName("VERSION")
    String gameVersion;

    @SerializedName("TOTAL_SCORE")
    String score = "";

    @SerializedName("CLOSING_DATE")
    long dealEndTime;

    @SerializedName("PACKAGE_NAME")
    String packageName;

    @SerializedName("CREATED_BY")
    String createrUserId;

    @SerializedName("CREATED_BY_NAME")
    String createrName;

    @SerializedName("ASSET_URL")
    String assetUrl;

    @SerializedName("ALREADY_PAID")
    boolean isPaid;

    @SerializedName("GAME_ENGINE")
    int gameEngine;


    /**
     * Without a SerializedName annotation, Gson matches this field, and assetId below, by its Java
     * name; setInteractiveTutorialCount is the other way it gets a value.
     */
    public int interactiveTutorialCount;

    public String assetId;

    @SerializedName("COIN_POOL")
    int coinPool;

    @SerializedName("DEAL_CODE")
    String inviteCode;

    @SerializedName("FEE_TYPE")
    int feeType = 0;

    @SerializedName("WIN_TYPE")
    int winType = 0;

    @SerializedName("PRIVATE_DEAL")
    boolean isPrivateGame = false;

    @SerializedName("COUPON")
    String couponCode;

    @SerializedName("WALLET_USED_AMOUNT")
    float walletUsedAmount ;


    public String getAssetId() {
        return assetId;
    }

    public String getAssetUrl() {
        return assetUrl;
    }

    public int getGameEngine() {
        return gameEngine;
    }

    public int getGameType() {
        return gameType;
    }

    public String getGameVersion() {
        return gameVersion;
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * True when assetUrl contains ".zip" anywhere, or the engine code equals ANDROID or WEB_LOCAL;
     * for example, an assetUrl of "a/b.zip?x=1" returns true whatever the engine. assetUrl is
     * checked first, so a null assetUrl throws NullPointerException even when the engine matches.
     */
    public boolean isLocalGame(){
        return assetUrl.contains(".zip") || gameEngine == GameEngine.ANDROID.getCode() || gameEngine == GameEngine.WEB_LOCAL.getCode();
    }


    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setAssetUrl(String assetUrl) {
        this.assetUrl = assetUrl;
    }

    public void setGameEngine(int gameEngine) {
        this.gameEngine = gameEngine;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public String getGameUrl() {
        return gameUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setGameUrl(String gameUrl) {
        this.gameUrl = gameUrl;

    }

    public void setGameVersion(String gameVersion) {
        this.gameVersion = gameVersion;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setInteractiveTutorialCount(int interactiveTutorialCount) {
        this.interactiveTutorialCount = interactiveTutorialCount;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
