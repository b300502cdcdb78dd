/*
 * Defines the messaging client's constants: nested enums that pair each constant with a fixed int
 * code, plus string names of API operations. Every enum has a static getValue that turns a
 * constant into its code and turns null into the code of that enum's default constant. Most enums
 * also have a getEnum that turns a code back into a constant. getEnum never throws and never
 * returns null: an unknown code gives the same default constant that getValue uses for null. The
 * three largest enums decode through a HashMap built when the class loads; the rest use a switch
 * or a scan over values().
 */
package io.agora.rtm;

import java.util.HashMap;
import java.util.Map;

public class RtmConstants {
  public static enum RtmMessageType {
    BINARY(0),
    STRING(1);

    /**
     * Fixed int code of the constant, set once by the private constructor; only the static
     * getValue reads it, so the code never changes after class loading.
     */
    private final int value;

    private RtmMessageType(int value) {
      this.value = value;
    }

    /**
     * Only 1 has its own case: getEnum(1) returns STRING, while 0, 7 or -3 all fall into the
     * shared case 0/default and return BINARY.
     */
    public static RtmConstants.RtmMessageType getEnum(int value) {
      switch (value) {
        case 1:
          return STRING;
        case 0:
        default:
          return BINARY;
      }
    }

    /**
     * getValue(null) returns 0, the code of BINARY, which keeps it symmetric with getEnum's
     * fallback.
     */
    public static int getValue(RtmConstants.RtmMessageType messageType) {
      return messageType != null ? messageType.value : BINARY.value;
    }
  }

  /**
   * Follows the same two-code scheme as RtmMessageType: getEnum(1) gives TCP_ONLY, every other int
   * gives TCP_UDP, and getValue(null) gives 0.
   */
  public static enum RtmProtocolType {
    TCP_UDP(0),
    TCP_ONLY(1);

    private final int value;

    private RtmProtocolType(int value) {
      this.value = value;
    }

    public static RtmConstants.RtmProtocolType getEnum(int value) {
      switch (value) {
        case 1:
          return TCP_ONLY;
        case 0:
        default:
          return TCP_UDP;
      }
    }

    public static int getValue(RtmConstants.RtmProtocolType protocolType) {
      return protocolType != null ? protocolType.value : TCP_UDP.value;
    }
  }

  /**
   * There is no getEnum here, so codes only travel from constant to int. CN through IN are the
   * distinct single bits 1, 2, 4, 8, 16 and 32. GLOB is -1, which has every bit set in a
   * two's-complement int. getValue(null) returns that -1.
   */
  public static enum RtmAreaCode {
    CN(1),
    NA(2),
    EU(4),
    AS(8),
    JP(16),
    IN(32),
    GLOB(-1);

    private final int value;

    private RtmAreaCode(int value) {
      this.value = value;
    }

    public static int getValue(RtmAreaCode areaCode) {
      return areaCode != null ? areaCode.value : GLOB.value;
    }
  }

  /**
   * The codes are not consecutive (0, 1, 2, 4, 8), so nothing may assume ordinal equals code. A
   * null level encodes as 0, the NONE code.
   */
  public static enum RtmLogLevel {
    NONE(0),
    INFO(1),
    WARN(2),
    ERROR(4),
    FATAL(8);

    private final int value;

    private RtmLogLevel(int value) {
      this.value = value;
    }

    public static int getValue(RtmLogLevel logLevel) {
      return logLevel != null ? logLevel.value : NONE.value;
    }
  }

  /**
   * A null QoS encodes as 0, so an absent choice is sent as UNORDERED.
   */
  public static enum RtmMessageQos {
    UNORDERED(0),
    ORDERED(1);

    private final int value;

    private RtmMessageQos(int value) {
      this.value = value;
    }

    public static int getValue(RtmMessageQos messageQos) {
      return messageQos != null ? messageQos.value : UNORDERED.value;
    }
  }

  /**
   * Codes start at 1, so no constant has the code 0. getEnum(0), like getEnum(6), finds no match
   * and returns DISCONNECTED.
   */
  public static enum RtmConnectionState {
    DISCONNECTED(1),
    CONNECTING(2),
    CONNECTED(3),
    RECONNECTING(4),
    FAILED(5);

    private final int value;

    private RtmConnectionState(int value) {
      this.value = value;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose code equals the
     * argument. Codes here are unique, so at most one can match.
     */
    public static RtmConstants.RtmConnectionState getEnum(int value) {
      for (RtmConnectionState state : RtmConnectionState.values()) {
        if (state.value == value) {
          return state;
        }
      }

      return DISCONNECTED;
    }

    public static int getValue(RtmConstants.RtmConnectionState connectionState) {
      return connectionState != null ? connectionState.value : DISCONNECTED.value;
    }
  }

  /**
   * The codes run 0 to 24 without gaps and then jump to 10001 to 10003. A lookup map handles this
   * sparse range without a long switch.
   */
  public static enum RtmConnectionChangeReason {
    CONNECTING(0),
    JOIN_SUCCESS(1),
    INTERRUPTED(2),
    BANNED_BY_SERVER(3),
    JOIN_FAILED(4),
    LEAVE_CHANNEL(5),
    INVALID_APP_ID(6),
    INVALID_CHANNEL_NAME(7),
    INVALID_TOKEN(8),
    TOKEN_EXPIRED(9),
    REJECTED_BY_SERVER(10),
    SETTING_PROXY_SERVER(11),
    RENEW_TOKEN(12),
    CLIENT_IP_ADDRESS_CHANGED(13),
    KEEP_ALIVE_TIMEOUT(14),
    REJOIN_SUCCESS(15),
    LOST(16),
    ECHO_TEST(17),
    CLIENT_IP_ADDRESS_CHANGED_BY_USER(18),
    SAME_UID_LOGIN(19),
    TOO_MANY_BROADCASTERS(20),
    LICENSE_VALIDATION_FAILURE(21),
    CERTIFICATION_VERIFY_FAILURE(22),
    STREAM_CHANNEL_NOT_AVAILABLE(23),
    INCONSISTENT_APPID(24),
    LOGIN_SUCCESS(10001),
    LOGOUT(10002),
    PRESENCE_NOT_READY(10003);

    private final int value;

    private RtmConnectionChangeReason(int value) {
      this.value = value;
    }

    /**
     * Maps each code to its constant. The static block below fills it. Java runs static
     * initializers in textual order after the enum constants are created, so every constant's
     * value is already set when the loop reads it.
     */
    private static final Map<Integer, RtmConstants.RtmConnectionChangeReason> cache = new HashMap<>();

    static {
      // No two constants share a code, so no put overwrites another. A constant added later with a
      // repeated code would replace the earlier mapping, and getEnum would then return only the
      // later constant.
      for (RtmConnectionChangeReason reason : RtmConnectionChangeReason.values()) {
        cache.put(getValue(reason), reason);
      }
    }

    /**
     * Takes an Integer, so an int argument is boxed. A null argument or an unknown code such as
     * 500 misses the map and yields CONNECTING. getEnum(10002) returns LOGOUT.
     */
    public static RtmConstants.RtmConnectionChangeReason getEnum(Integer value) {
      if (cache.containsKey(value))
        return cache.get(value);

      return CONNECTING;
    }

    /**
     * A null reason encodes as 0, the same code that an unknown value decodes back from.
     */
    public static int getValue(RtmConnectionChangeReason reason) {
      return (reason != null) ? reason.value : CONNECTING.value;
    }
  }

  /**
   * The codes run 0 to 36 in declaration order. Decoding uses the same map-and-static-block scheme
   * as RtmConnectionChangeReason.
   */
  public static enum RtmLinkStateChangeReason {
    UNKNOWN(0),
    LOGIN(1),
    LOGIN_SUCCESS(2),
    LOGIN_TIMEOUT(3),
    LOGIN_NOT_AUTHORIZED(4),
    LOGIN_REJECTED(5),
    RELOGIN(6),
    LOGOUT(7),
    AUTO_RECONNECT(8),
    RECONNECT_TIMEOUT(9),
    RECONNECT_SUCCESS(10),
    JOIN(11),
    JOIN_SUCCESS(12),
    JOIN_FAILED(13),
    REJOIN(14),
    LEAVE(15),
    INVALID_TOKEN(16),
    TOKEN_EXPIRED(17),
    INCONSISTENT_APP_ID(18),
    INVALID_CHANNEL_NAME(19),
    INVALID_USER_ID(20),
    NOT_INITIALIZED(21),
    RTM_SERVICE_NOT_CONNECTED(22),
    CHANNEL_INSTANCE_EXCEED_LIMITATION(23),
    OPERATION_RATE_EXCEED_LIMITATION(24),
    CHANNEL_IN_ERROR_STATE(25),
    PRESENCE_NOT_CONNECTED(26),
    SAME_UID_LOGIN(27),
    KICKED_OUT_BY_SERVER(28),
    KEEP_ALIVE_TIMEOUT(29),
    CONNECTION_ERROR(30),
    PRESENCE_NOT_READY(31),
    NETWORK_CHANGE(32),
    SERVICE_NOT_SUPPORTED(33),
    STREAM_CHANNEL_NOT_AVAILABLE(34),
    STORAGE_NOT_AVAILABLE(35),
    LOCK_NOT_AVAILABLE(36);

    private final int value;

    private RtmLinkStateChangeReason(int value) {
      this.value = value;
    }

    /**
     * Built once per class load. The static block after it puts one entry per constant, keyed by
     * getValue.
     */
    private static final Map<Integer, RtmConstants.RtmLinkStateChangeReason> cache = new HashMap<>();

    static {
      for (RtmLinkStateChangeReason reason : RtmLinkStateChangeReason.values()) {
        cache.put(getValue(reason), reason);
      }
    }

    /**
     * getEnum(27) returns SAME_UID_LOGIN. getEnum(37), getEnum(-1) and getEnum(null) all miss the
     * map and return UNKNOWN.
     */
    public static RtmConstants.RtmLinkStateChangeReason getEnum(Integer value) {
      if (cache.containsKey(value))
        return cache.get(value);

      return UNKNOWN;
    }

    public static int getValue(RtmLinkStateChangeReason reason) {
      return (reason != null) ? reason.value : UNKNOWN.value;
    }
  }

  /**
   * The codes are written as shifts: MESSAGE is 1<<0 = 1 and STREAM is 1<<1 = 2. Both null and
   * unknown codes default to MESSAGE, not NONE.
   */
  public static enum RtmServiceType {
    NONE(0),
    MESSAGE(1<<0),
    STREAM(1<<1);

    private final int value;

    private RtmServiceType(int value) {
      this.value = value;
    }

    /**
     * Matches codes exactly, not bit by bit. getEnum(3), the OR of MESSAGE and STREAM, equals no
     * constant and returns MESSAGE. Only getEnum(0) returns NONE.
     */
    public static RtmConstants.RtmServiceType getEnum(int value) {
      for (RtmConstants.RtmServiceType serviceType : values()) {
        if (serviceType.value == value) {
          return serviceType;
        }
      }

      return MESSAGE;
    }

    public static int getValue(RtmConstants.RtmServiceType serviceType) {
      return serviceType != null ? serviceType.value : MESSAGE.value;
    }
  }

  /**
   * HIGHEST has the smallest code, 0, and LOW the largest, 8. There is no decoder, and null
   * encodes as 4 (NORMAL), not as the lowest code.
   */
  public static enum RtmMessagePriority {
    HIGHEST(0),
    HIGH(1),
    NORMAL(4),
    LOW(8);

    private final int value;

    private RtmMessagePriority(int value) {
      this.value = value;
    }

    public static int getValue(RtmMessagePriority priority) {
      return priority != null ? priority.value : NORMAL.value;
    }
  }

  /**
   * Encode-only. A null proxy type becomes 0, the NONE code.
   */
  public static enum RtmProxyType {
    NONE(0),
    HTTP(1),
    CLOUD_TCP(2);

    private final int value;

    private RtmProxyType(int value) {
      this.value = value;
    }

    public static int getValue(RtmProxyType proxyType) {
      return proxyType != null ? proxyType.value : NONE.value;
    }
  }

  /**
   * Encode-only. A null mode becomes 0, so an absent choice is sent as NONE.
   */
  public static enum RtmEncryptionMode {
    NONE(0),
    AES_128_GCM(1),
    AES_256_GCM(2);

    private final int value;

    private RtmEncryptionMode(int value) {
      this.value = value;
    }

    public static int getValue(RtmEncryptionMode encryptionMode) {
      return encryptionMode != null ? encryptionMode.value : RtmEncryptionMode.NONE.value;
    }
  }

  /**
   * OK is 0 and every error is negative. The errors are grouped in blocks of a thousand by prefix:
   * -10001 to -10025 general, -11xxx CHANNEL_, -12xxx STORAGE_, -13xxx PRESENCE_, -14xxx LOCK_,
   * -15xxx HISTORY_. Each block counts up from 1 without gaps. A new code must stay unique, or the
   * map below keeps only one constant for it.
   */
  public static enum RtmErrorCode {
    OK(0),
    NOT_INITIALIZED(-10001), //< The RTM SDK Engine is not Initialized
    NOT_LOGIN(-10002), //< Login is needed
    INVALID_APP_ID(-10003), //< Provided appId is invalid
    INVALID_EVENT_HANDLER(-10004), //< Provided event handler is invalid
    INVALID_TOKEN(-10005), //< Invalid Token is given
    INVALID_USER_ID(-10006), //< Invalid userId is given
    INIT_SERVICE_FAILED(-10007), //< RTM service init failed
    INVALID_CHANNEL_NAME(-10008), //< Channel name is invalid
    TOKEN_EXPIRED(-10009), //< The Token expired
    LOGIN_NO_SERVER_RESOURCES(-10010), //< Not enough server resources to login
    LOGIN_TIMEOUT(-10011), //< User login waiting timeout
    LOGIN_REJECTED(-10012), //< The login request has been rejected.
    LOGIN_ABORTED(-10013), //< Login Operation is aborted
    INVALID_PARAMETER(-10014), //< API invoking's arguments is invalid
    LOGIN_NOT_AUTHORIZED(-10015), //< The uid is not authorized.
    INCONSISTENT_APPID(-10016), //< The App ID is inconsistent
    DUPLICATE_OPERATION(-10017), //< Duplicate Operations (like login, logout)
    INSTANCE_ALREADY_RELEASED(-10018),
    INVALID_CHANNEL_TYPE(-10019), //< The channel type is invalid
    INVALID_ENCRYPTION_PARAMETER(-10020),
    OPERATION_RATE_EXCEED_LIMITATION(-10021),
    SERVICE_NOT_SUPPORTED(-10022),
    LOGIN_CANCELED(-10023),
    INVALID_PRIVATE_CONFIG(-10024),
    NOT_CONNECTED(-10025),

    CHANNEL_NOT_JOINED(-11001), //< User hasn't joined the channel
    CHANNEL_NOT_SUBSCRIBED(-11002), //< User hasn't subscribed the channel
    CHANNEL_EXCEED_TOPIC_USER_LIMITATION(-11003), //< User exceed topic user limitation
    CHANNEL_IN_REUSE(-11004), //< Channel instance is already in use
    CHANNEL_INSTANCE_EXCEED_LIMITATION(-11005), //< Too many channel instances
    CHANNEL_IN_ERROR_STATE(-11006), //< The channel is in error state
    CHANNEL_JOIN_FAILED(-11007), //< Join channel failed
    CHANNEL_INVALID_TOPIC_NAME(-11008),
    CHANNEL_INVALID_MESSAGE(-11009),
    CHANNEL_MESSAGE_LENGTH_EXCEED_LIMITATION(-11010),
    CHANNEL_INVALID_USER_LIST(-11011),
    CHANNEL_NOT_AVAILABLE(-11012),
    CHANNEL_TOPIC_NOT_SUBSCRIBED(-11013),
    CHANNEL_EXCEED_TOPIC_LIMITATION(-11014),
    CHANNEL_JOIN_TOPIC_FAILED(-11015),
    CHANNEL_TOPIC_NOT_JOINED(-11016),
    CHANNEL_TOPIC_NOT_EXIST(-11017),
    CHANNEL_INVALID_TOPIC_META(-11018),
    CHANNEL_SUBSCRIBE_TIMEOUT(-11019),
    CHANNEL_SUBSCRIBE_TOO_FREQUENT(-11020),
    CHANNEL_SUBSCRIBE_FAILED(-11021),
    CHANNEL_UNSUBSCRIBE_FAILED(-11022),

    CHANNEL_ENCRYPT_MESSAGE_FAILED(-11023),
    CHANNEL_PUBLISH_MESSAGE_FAILED(-11024),
    CHANNEL_PUBLISH_MESSAGE_TOO_FREQUENT(-11025),
    CHANNEL_PUBLISH_MESSAGE_TIMEOUT(-11026),
    CHANNEL_NOT_CONNECTED(-11027),

    CHANNEL_LEAVE_FAILED(-11028),
    CHANNEL_CUSTOM_TYPE_LENGTH_OVERFLOW(-11029),
    CHANNEL_INVALID_CUSTOM_TYPE(-11030),
    CHANNEL_UNSUPPORTED_MESSAGE_TYPE(-11031),
    CHANNEL_PRESENCE_NOT_READY(-11032),
    CHANNEL_RECEIVER_OFFLINE(-11033),
    CHANNEL_JOIN_CANCELED(-11034),

    CHANNEL_RECEIVER_OFFLINE_BUT_STORE_SUCCEEDED(-11035),
    CHANNEL_RECEIVER_OFFLINE_AND_STORE_FAILED(-11036),
    CHANNEL_MESSAGE_DELIVERED_BUT_STORE_FAILED(-11037),

    STORAGE_OPERATION_FAILED(-12001), //< Storage Operation Failed
    STORAGE_METADATA_ITEM_EXCEED_LIMITATION(-12002), //< Metadata items exceed limitation
    STORAGE_INVALID_METADATA_ITEM(-12003),
    STORAGE_INVALID_ARGUMENT(-12004),  //< Invalid Argument is given.
    STORAGE_INVALID_REVISION(-12005),
    STORAGE_METADATA_LENGTH_OVERFLOW(-12006),
    STORAGE_INVALID_LOCK_NAME(-12007),
    STORAGE_LOCK_NOT_ACQUIRED(-12008),
    STORAGE_INVALID_KEY(-12009),
    STORAGE_INVALID_VALUE(-12010),
    STORAGE_KEY_LENGTH_OVERFLOW(-12011),
    STORAGE_VALUE_LENGTH_OVERFLOW(-12012),
    STORAGE_DUPLICATE_KEY(-12013),
    STORAGE_OUTDATED_REVISION(-12014),
    STORAGE_NOT_SUBSCRIBE(-12015),
    STORAGE_INVALID_METADATA_INSTANCE(-12016),
    STORAGE_SUBSCRIBE_USER_EXCEED_LIMITATION(-12017),
    STORAGE_OPERATION_TIMEOUT(-12018),
    STORAGE_NOT_AVAILABLE(-12019),

    PRESENCE_NOT_CONNECTED(-13001), //< Presence Service is not connected
    PRESENCE_NOT_WRITABLE(-13002),
    PRESENCE_INVALID_ARGUMENT(-13003),
    PRESENCE_CACHED_TOO_MANY_STATES(-13004),
    PRESENCE_STATE_COUNT_OVERFLOW(-13005),
    PRESENCE_INVALID_STATE_KEY(-13006),
    PRESENCE_INVALID_STATE_VALUE(-13007),
    PRESENCE_STATE_KEY_SIZE_OVERFLOW(-13008),
    PRESENCE_STATE_VALUE_SIZE_OVERFLOW(-13009),
    PRESENCE_STATE_DUPLICATE_KEY(-13010),
    PRESENCE_USER_NOT_EXIST(-13011),
    PRESENCE_OPERATION_TIMEOUT(-13012),
    PRESENCE_OPERATION_FAILED(-13013),

    LOCK_OPERATION_FAILED(-14001),
    LOCK_OPERATION_TIMEOUT(-14002),
    LOCK_OPERATION_PERFORMING(-14003),
    LOCK_ALREADY_EXIST(-14004),
    LOCK_INVALID_NAME(-14005),
    LOCK_NOT_ACQUIRED(-14006),
    LOCK_ACQUIRE_FAILED(-14007),
    LOCK_NOT_EXIST(-14008),
    LOCK_NOT_AVAILABLE(-14009),

    HISTORY_OPERATION_FAILED(-15001),
    HISTORY_INVALID_TIMESTAMP(-15002),
    HISTORY_OPERATION_TIMEOUT(-15003),
    HISTORY_OPERATION_NOT_PERMITTED(-15004),
    HISTORY_NOT_AVAILABLE(-15005);

    private final int value;

    private RtmErrorCode(int value) {
      this.value = value;
    }

    /**
     * Built once when the enum loads, with one entry per constant, so decoding is a single hash
     * lookup, not a scan of many constants.
     */
    private static final Map<Integer, RtmConstants.RtmErrorCode> cache = new HashMap<>();

    static {
      for (RtmErrorCode code : RtmErrorCode.values()) {
        cache.put(getValue(code), code);
      }
    }

    /**
     * getEnum(-11033) returns CHANNEL_RECEIVER_OFFLINE. A code not listed, such as -10099 or 1,
     * and a null argument both yield OK.
     */
    public static RtmConstants.RtmErrorCode getEnum(Integer value) {
      if (cache.containsKey(value))
        return cache.get(value);

      return OK;
    }

    /**
     * A null error encodes as 0, the OK code.
     */
    public static int getValue(RtmErrorCode error) {
      return (error != null) ? error.value : OK.value;
    }
  }

  /**
   * The codes run 0 to 5 in declaration order. Only getEnum and getValue convert between code and
   * constant.
   */
  public static enum RtmLinkState {
    IDLE(0),
    CONNECTING(1),
    CONNECTED(2),
    DISCONNECTED(3),
    SUSPENDED(4),
    FAILED(5);

    private final int value;

    private RtmLinkState(int value) {
      this.value = value;
    }

    /**
     * Cases 1 to 5 return at once. Case 0 and every other value break out of the switch and reach
     * the IDLE return, so getEnum(9) gives IDLE.
     */
    public static RtmConstants.RtmLinkState getEnum(int value) {
      switch (value) {
        case 1:
          return CONNECTING;
        case 2:
          return CONNECTED;
        case 3:
          return DISCONNECTED;
        case 4:
          return SUSPENDED;
        case 5:
          return FAILED;
        case 0:
        default:
          break;
      }

      return IDLE;
    }

    public static int getValue(RtmConstants.RtmLinkState linkState) {
      return linkState != null ? linkState.value : IDLE.value;
    }
  }

  /**
   * The codes run 0 to 9. Unknown codes decode as LOGIN, the same constant getValue substitutes
   * for null.
   */
  public static enum RtmLinkOperation {
    LOGIN(0),
    LOGOUT(1),
    JOIN(2),
    LEAVE(3),
    SERVER_REJECT(4),
    AUTO_RECONNECT(5),
    RECONNECTED(6),
    HEARTBEAT_LOST(7),
    SERVER_TIMEOUT(8),
    NETWORK_CHANGE(9);

    private final int value;

    private RtmLinkOperation(int value) {
      this.value = value;
    }

    /**
     * A linear scan over values(). getEnum(9) returns NETWORK_CHANGE and getEnum(10) falls back to
     * LOGIN.
     */
    public static RtmConstants.RtmLinkOperation getEnum(int value) {
      for(RtmConstants.RtmLinkOperation operation : values()) {
        if(operation.value == value) {
          return operation;
        }
      }

      return LOGIN;
    }

    public static int getValue(RtmConstants.RtmLinkOperation operation) {
      return operation != null ? operation.value : LOGIN.value;
    }
  }

  /**
   * The codes run 0 to 3. Any code outside that range, or a null on encoding, maps to NONE.
   */
  public static enum RtmChannelType {
    NONE(0),
    MESSAGE(1),
    STREAM(2),
    USER(3);

    private final int value;

    private RtmChannelType(int value) {
      this.value = value;
    }

    public static RtmConstants.RtmChannelType getEnum(int value) {
      for(RtmConstants.RtmChannelType channelType : values()) {
        if(channelType.value == value) {
          return channelType;
        }
      }

      return NONE;
    }

    public static int getValue(RtmConstants.RtmChannelType channelType) {
      return channelType != null ? channelType.value : NONE.value;
    }
  }

  /**
   * SNAPSHOT is 1, and the remote join and leave codes are 2 and 3. An unknown code decodes as
   * NONE.
   */
  public static enum RtmTopicEventType {
    NONE(0),
    SNAPSHOT(1),
    REMOTE_JOIN(2),
    REMOTE_LEAVE(3);

    private final int value;

    private RtmTopicEventType(int value) {
      this.value = value;
    }

    public static RtmConstants.RtmTopicEventType getEnum(int value) {
      for(RtmConstants.RtmTopicEventType eventType : values()) {
        if(eventType.value == value) {
          return eventType;
        }
      }

      return NONE;
    }

    public static int getValue(RtmConstants.RtmTopicEventType eventType) {
      return eventType != null ? eventType.value : NONE.value;
    }
  }

  /**
   * Three codes, 0 to 2. Unknown codes decode as NONE, and getValue(null) gives 0.
   */
  public static enum RtmStorageType {
    NONE(0),
    USER(1),
    CHANNEL(2);

    private final int value;

    private RtmStorageType(int value) {
      this.value = value;
    }

    public static RtmConstants.RtmStorageType getEnum(int value) {
      for(RtmConstants.RtmStorageType storageType : values()) {
        if(storageType.value == value) {
          return storageType;
        }
      }

      return NONE;
    }

    public static int getValue(RtmConstants.RtmStorageType storageType) {
      return storageType != null ? storageType.value : NONE.value;
    }
  }

  /**
   * The codes run 0 to 6. getEnum(6) returns EXPIRED and getEnum(7) falls back to NONE.
   */
  public static enum RtmLockEventType {
    NONE(0),
    SNAPSHOT(1),
    SET(2),
    REMOVED(3),
    ACQUIRED(4),
    RELEASED(5),
    EXPIRED(6);

    private final int value;

    private RtmLockEventType(int value) {
      this.value = value;
    }

    public static RtmConstants.RtmLockEventType getEnum(int value) {
      for(RtmConstants.RtmLockEventType lockEventType : values()) {
        if(lockEventType.value == value) {
          return lockEventType;
        }
      }

      return NONE;
    }

    public static int getValue(RtmConstants.RtmLockEventType lockEventType) {
      return lockEventType != null ? lockEventType.value : NONE.value;
    }
  }

  /**
   * The codes run 0 to 4. Note that UPDATE is 3 and REMOVE is 4, unlike RtmLockEventType, where 3
   * is REMOVED. The two enums' codes must not be mixed.
   */
  public static enum RtmStorageEventType {
    NONE(0),
    SNAPSHOT(1),
    SET(2),
    UPDATE(3),
    REMOVE(4);

    private final int value;

    private RtmStorageEventType(int value) {
      this.value = value;
    }

    public static RtmConstants.RtmStorageEventType getEnum(int value) {
      for(RtmConstants.RtmStorageEventType storageEventType : values()) {
        if(storageEventType.value == value) {
          return storageEventType;
        }
      }

      return NONE;
    }

    public static int getValue(RtmConstants.RtmStorageEventType storageEventType) {
      return storageEventType != null ? storageEventType.value : NONE.value;
    }
  }

  /**
   * The codes run 0 to 7, so getEnum(7) returns ERROR_OUT_OF_SERVICE and getEnum(8) returns NONE.
   * Code 2 here is INTERVAL, while in RtmTopicEventType code 2 is REMOTE_JOIN.
   */
  public static enum RtmPresenceEventType {
    NONE(0),
    SNAPSHOT(1),
    INTERVAL(2),
    REMOTE_JOIN(3),
    REMOTE_LEAVE(4),
    REMOTE_TIMEOUT(5),
    REMOTE_STATE_CHANGED(6),
    ERROR_OUT_OF_SERVICE(7);

    private final int value;

    private RtmPresenceEventType(int value) {
      this.value = value;
    }

    public static RtmConstants.RtmPresenceEventType getEnum(int value) {
      for(RtmConstants.RtmPresenceEventType eventType : RtmConstants.RtmPresenceEventType.values()) {
        if(eventType.value == value) {
          return eventType;
        }
      }

      return NONE;
    }

    public static int getValue(RtmConstants.RtmPresenceEventType eventType) {
      return eventType != null ? eventType.value : NONE.value;
    }
  }



  /**
   * String names of client operations. Each value is the camelCase form of its constant's name
   * without the _API_STR suffix; for example, PUBLISH_TOPIC_MESSAGE_API_STR is
   * "publishTopicMessage".
   */
  public static final String JOIN_API_STR = "join";

  public static final String JOIN_TOPIC_API_STR = "joinTopic";

  public static final String LEAVE_API_STR = "leave";

  public static final String LEAVE_TOPIC_API_STR = "leaveTopic";

  public static final String PUBLISH_API_STR = "publish";

  public static final String PUBLISH_TOPIC_MESSAGE_API_STR = "publishTopicMessage";

  public static final String SUBSCRIBE_API_STR = "subscribe";

  public static final String SUBSCRIBE_TOPIC_API_STR = "subscribeTopic";

  public static final String UNSUBSCRIBE_API_STR = "unsubscribe";

  public static final String UNSUBSCRIBE_TOPIC_API_STR = "unsubscribeTopic";

  public static final String GET_MESSAGES_API_STR = "getMessages";

  public static final String GET_SUBSCRIBED_USER_LIST_API_STR = "getSubscribedUserList";

  public static final String LOGIN_API_STR = "login";

  public static final String LOGOUT_API_STR = "logout";

  public static final String RENEW_TOKEN_API_STR = "renewToken";


  /**
   * Names for the state and occupancy operations. They follow the same camelCase-of-constant rule.
   */
  public static final String SET_STATE_API_STR = "setState";

  public static final String REMOVE_STATE_API_STR = "removeState";

  public static final String GET_STATE_API_STR = "getState";

  public static final String WHERE_NOW_API_STR = "whereNow";

  public static final String WHO_NOW_API_STR = "whoNow";


  /**
   * Names for the lock operations, with getOnlineUsers placed among them. REVOKE_LOCK_API_STR
   * follows a few lines below.
   */
  public static final String GET_LOCKS_API_STR = "getLocks";

  public static final String SET_LOCK_API_STR = "setLock";

  public static final String REMOVE_LOCK_API_STR = "removeLock";

  public static final String ACQUIRE_LOCK_API_STR = "acquireLock";

  public static final String RELEASE_LOCK_API_STR = "releaseLock";

  public static final String GET_ONLINE_USERS_API_STR = "getOnlineUsers";


  public static final String REVOKE_LOCK_API_STR = "revokeLock";


  /**
   * Names for the user metadata operations: set, remove, get, update, subscribe and unsubscribe.
   */
  public static final String SET_USER_METADATA_API_STR = "setUserMetadata";

  public static final String REMOVE_USER_METADATA_API_STR = "removeUserMetadata";

  public static final String GET_USER_METADATA_API_STR = "getUserMetadata";

  public static final String UPDATE_USER_METADATA_API_STR = "updateUserMetadata";

  public static final String SUBSCRIBE_USER_METADATA_API_STR = "subscribeUserMetadata";

  public static final String UNSUBSCRIBE_USER_METADATA_API_STR = "unsubscribeUserMetadata";


  /**
   * Names for the channel metadata operations, which mirror the user set except for the
   * subscription pair, followed by getUserChannels.
   */
  public static final String SET_CHANNEL_METADATA_API_STR = "setChannelMetadata";

  public static final String REMOVE_CHANNEL_METADATA_API_STR = "removeChannelMetadata";

  public static final String GET_CHANNEL_METADATA_API_STR = "getChannelMetadata";

  public static final String UPDATE_CHANNEL_METADATA_API_STR = "updateChannelMetadata";

  public static final String GET_USER_CHANNELS_API_STR = "getUserChannels";

}
