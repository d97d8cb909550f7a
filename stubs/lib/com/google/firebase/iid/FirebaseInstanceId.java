// A plain stand-in of Firebase Instance ID (com.google.firebase.iid), not on the class path here: no instance id
// is ever registered with Google's servers in this build, so deleting it has nothing to undo.
package com.google.firebase.iid;

public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public void deleteInstanceId() {
    }
}
