/*
 * Lists push commands: turning push off or on, and uploading one of four token kinds.
 */
package push.command;

public enum PushCommandType {
  DISABLE_PUSH,
  ENABLE_PUSH,
  
  UPLOAD_HUAWEI_TOKEN,
  UPLOAD_FCM_TOKEN,
  UPLOAD_COS_TOKEN,
  UPLOAD_FTOS_TOKEN,
}
