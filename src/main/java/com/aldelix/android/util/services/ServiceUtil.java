/*
 * Base service that routes every start command to executeCommand, whose return value becomes the
 * restart mode Android receives.
 */
package com.aldelix.android.util.services;

import android.app.Service;
import android.content.Intent;

public abstract class ServiceUtil extends Service{

	@Override
	public int onStartCommand(Intent pIntent, int pFlags, int pStartId) {
		return executeCommand(pIntent, pFlags, pStartId);
	}

	public abstract int executeCommand(Intent pIntent, int pFlags, int pStartId);
}
