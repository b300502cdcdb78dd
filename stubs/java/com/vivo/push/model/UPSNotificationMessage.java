// Stand-in for the Vivo push SDK's com.vivo.push.model.UPSNotificationMessage (not served).
package com.vivo.push.model;

public class UPSNotificationMessage {
}
