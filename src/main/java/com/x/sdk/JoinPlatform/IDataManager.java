package com.x.sdk.JoinPlatform;

/**
 * Both callback classes send to the literal "Shell", not to GAME_OBJECT, so renaming one does not
 * change the other.
 */
public interface IDataManager {
	public static final int FAIL = -2;
	public static final int SUCCESS = 0;
	/**Unity3D GameObject name*/
	public static final String GAME_OBJECT = "Shell"; 
	public static final String gameName = "XinwanOL";

}
