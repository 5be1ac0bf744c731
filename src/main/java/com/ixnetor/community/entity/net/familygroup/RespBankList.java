package com.ixnetor.community.entity.net.familygroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The bank names offered in the family form (the file host's bank.json).
 */
public class RespBankList {
    public List<String> banks = new ArrayList<>();
}
