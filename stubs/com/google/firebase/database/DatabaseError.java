// Stand-in for the Firebase Realtime Database client: why a read was cancelled. The in-memory
// tree never cancels a read.
package com.google.firebase.database;

public class DatabaseError {

    private String message;

    public String getMessage() {
        return message;
    }
}
