package com.dravalio.content
