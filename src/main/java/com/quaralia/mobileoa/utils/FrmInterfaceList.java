package com.quaralia.mobileoa.utils;

import java.util.ArrayList;
import java.util.List;

public class FrmInterfaceList {

	// Names of the interfaces that the frame serves
	public static List<String> frameIntefaceArray = new ArrayList<>();
}
